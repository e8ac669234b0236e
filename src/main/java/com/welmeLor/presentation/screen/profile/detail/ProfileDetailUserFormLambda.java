/*
 * Takes a UserRequest, a Country and two Booleans and forwards them to ignoreSave for kind 0 or to
 * ignoreUpdate for any other kind. Both targets live in the
 * ComposableSingletons$ProfileDetailScreenUIKt holders.
 */
package com.welmeLor.presentation.screen.profile.detail;

import com.welmeLor.data.model.requests.profile.UserRequest;
import com.welmeLor.data.model.responses.config.Country;

import kotlin.jvm.functions.Function4;

// Shared form-submit lambda; kind selects which body runs.
public final class ProfileDetailUserFormLambda implements Function4 {
    public final int kind;

    public ProfileDetailUserFormLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0:
                // Both Boolean arguments are unboxed with booleanValue, so a null third or fourth
                // argument throws NullPointerException before the body runs.
                return ComposableSingletons$ProfileDetailScreenUIKt$1.ignoreSave((UserRequest) obj, (Country) obj2, ((Boolean) obj3).booleanValue(), ((Boolean) obj4).booleanValue());
            default:
                return ComposableSingletons$ProfileDetailScreenUIKt$2.ignoreUpdate((UserRequest) obj, (Country) obj2, ((Boolean) obj3).booleanValue(), ((Boolean) obj4).booleanValue());
        }
    }
}
