/*
 * Holds the arguments of a modifier-first sheet call so it can run later with a Composer and an
 * Integer of flags. Variant 0 draws the phone error sheet and 1 the email error sheet from
 * OtpErrorScreensKt; any other value draws ProfileDetailScreenKt's delete-account sheet with the
 * same captured values.
 */
package com.welmeLor.presentation.screen.authScreen.otpAuth.error;

import ui.sheet.SheetState;

import Y.Composer;

import com.welmeLor.presentation.screen.profile.detail.ProfileDetailScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import l0.Modifier;

public final class OtpErrorScreenLambda implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final SheetState sheetState;
    public final Function1 callback;
    public final Function0 action;
    public final int changed;
    public final int defaults;

    /**
     * All three targets take the same parameter list, so one set of fields covers them and no
     * captured field needs a cast.
     */
    public OtpErrorScreenLambda(Modifier modifier, SheetState sheetState, Function1 callback, Function0 action, int changed, int defaults, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.sheetState = sheetState;
        this.callback = callback;
        this.action = action;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object flags) {
        // flags must be a non-null Integer, and composer must be a Composer, or the branch call
        // throws ClassCastException.
        int updatedFlags = ((Integer) flags).intValue();
        switch (this.variant) {
            case 0:
                return OtpErrorScreensKt.phoneErrorSheetLambda(this.modifier, this.sheetState, this.callback, this.action, this.changed, this.defaults, (Composer) composer, updatedFlags);
            case 1:
                return OtpErrorScreensKt.emailErrorSheetLambda(this.modifier, this.sheetState, this.callback, this.action, this.changed, this.defaults, (Composer) composer, updatedFlags);
            default:
                return ProfileDetailScreenKt.updateDeleteAccountSheet(this.modifier, this.sheetState, this.callback, this.action, this.changed, this.defaults, (Composer) composer, updatedFlags);
        }
    }
}
