/*
 * Holds one captured object whose type depends on kind. Kind 0 casts it to ProfileDetailViewModel
 * for onContactClicked, and any other kind casts it to Function0 for runUnitAction.
 */
package com.welmeLor.presentation.screen.profile.detail;

import kotlin.jvm.functions.Function0;

// Shared no-argument lambda capturing one value; kind selects which body runs.
public final class ProfileDetailViewModelSupplier implements Function0 {
    public final int kind;
    /**
     * A target of the wrong type for its kind throws ClassCastException only when invoke runs.
     */
    public final Object target;

    public ProfileDetailViewModelSupplier(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ProfileDetailScreenKt.onContactClicked((ProfileDetailViewModel) this.target);
            default:
                return ProfileDetailScreenUIKt.runUnitAction((Function0) this.target);
        }
    }
}
