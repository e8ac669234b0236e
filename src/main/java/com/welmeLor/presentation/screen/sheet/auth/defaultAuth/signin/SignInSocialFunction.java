/*
 * Serves three callbacks whose two captured values change type with the code, so both are held as
 * plain Object and cast inside each branch. Codes 0 and 1 treat $tmp0 as a SignInViewModel and
 * $tmp1_rcvr as a Resource, and expect a SignInViewState argument, for the signIn and
 * signInWithSocial flows. Every other code treats both captures as MutableState and expects an
 * AuthSocialType.
 */
package com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signin;

import resource.Resource;

import Y.MutableState;

import com.welmeLor.data.model.responses.auth.AuthSocialType;

import app.signin.SignInViewState;

import kotlin.jvm.functions.Function1;

public final class SignInSocialFunction implements Function1 {
    // Selects which lambda body this instance runs.
    public final int $type;
    public final Object $tmp0;
    public final Object $tmp1_rcvr;

    /**
     * The constructor checks nothing, so a capture of the wrong type only throws
     * ClassCastException when invoke reaches its branch.
     */
    public SignInSocialFunction(int i, Object obj, Object obj1) {
        this.$type = i;
        this.$tmp0 = obj;
        this.$tmp1_rcvr = obj1;
    }

    @Override
    public final Object invoke(Object p0) {
        switch ($type) {
            case 0:
                {
                    Resource resource = (Resource) this.$tmp1_rcvr;
                    SignInViewState state = (SignInViewState) p0;
                    return SignInViewModel$signIn$1$2.emit$lambda$3((SignInViewModel) $tmp0, resource, state);
                }
            case 1:
                {
                    Resource resource = (Resource) this.$tmp1_rcvr;
                    SignInViewState state = (SignInViewState) p0;
                    return SignInViewModel$signInWithSocial$1$2.emit$lambda$5((SignInViewModel) $tmp0, resource, state);
                }
            default:
                {
                    MutableState otherState = (MutableState) this.$tmp1_rcvr;
                    AuthSocialType type = (AuthSocialType) p0;
                    return SignInScreenKt.SignInScreen$lambda$0((MutableState) $tmp0, otherState, type);
                }
        }
    }
}
