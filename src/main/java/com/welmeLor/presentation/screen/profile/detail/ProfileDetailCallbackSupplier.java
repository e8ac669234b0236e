/*
 * Holds two captured objects and, on invoke, passes them to one of two ProfileDetailScreenKt
 * functions chosen by kind. Kind 0 reads state as a SheetState and owner as a c_2; any other kind
 * reads owner as the ProfileDetailViewModel and state as an e0_2.
 */
package com.welmeLor.presentation.screen.profile.detail;

import ui.sheet.SheetState;

import jc.c_2;

import Y.e0_2;

import kotlin.jvm.functions.Function0;

// Shared no-argument lambda capturing two values; kind selects which body runs.
public final class ProfileDetailCallbackSupplier implements Function0 {
    public final int kind;
    /**
     * Typed Object because its meaning depends on kind; if the pair does not match the kind, the
     * casts in invoke throw ClassCastException.
     */
    public final Object owner;
    public final Object state;

    public ProfileDetailCallbackSupplier(int i, Object obj, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.state = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ProfileDetailScreenKt.launchDeleteState((SheetState) this.state, (c_2) this.owner);
            default:
                return ProfileDetailScreenKt.onLogoutClicked((ProfileDetailViewModel) this.owner, (e0_2) this.state);
        }
    }
}
