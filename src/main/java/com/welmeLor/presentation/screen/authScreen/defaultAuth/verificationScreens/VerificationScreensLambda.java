/*
 * Packs the arguments of one of three sheet-drawing calls so the call can run later as a function
 * of a Composer and an Integer of flags. The second constructor serves the email and SMS
 * verification sheets through its variant argument, and the first serves the stores sheet. invoke
 * unboxes the flags and forwards every stored field, plus the composer, to the selected function.
 */
package com.welmeLor.presentation.screen.authScreen.defaultAuth.verificationScreens;

import ui.sheet.SheetState;

import Y.Composer;

import com.welmeLor.data.model.requests.auth.AuthSignUpVerificationsData;
import com.welmeLor.presentation.screen.sheet.stores_sheet.StoresSheetScreenKt;
import com.welmeLor.presentation.screen.sheet.stores_sheet.StoresSheetViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import l0.Modifier;

public final class VerificationScreensLambda implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final SheetState sheetState;
    /**
     * Holds either the AuthSignUpVerificationsData or the StoresSheetViewModel, and extra holds
     * either the String text or the Function1 callback; which one depends on the constructor that
     * ran, and the casts in invoke restore it.
     */
    public final Object model;
    public final Function0 action;
    public final Object extra;
    public final boolean flag;
    public final int changed;
    public final int defaults;

    /**
     * Fixes variant at 2, so invoke always takes its default branch, where the casts to
     * StoresSheetViewModel and Function1 match what this constructor stored.
     */
    public VerificationScreensLambda(Modifier modifier, StoresSheetViewModel storesSheetViewModel, SheetState sheetState, boolean flag, Function1 callback, Function0 action, int changed, int defaults) {
        this.variant = 2;
        this.modifier = modifier;
        this.model = storesSheetViewModel;
        this.sheetState = sheetState;
        this.flag = flag;
        this.extra = callback;
        this.action = action;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Callers must pass 0 or 1; any other value routes to the stores branch, whose casts do not
     * fit the data and String stored here and would throw ClassCastException.
     */
    public VerificationScreensLambda(Modifier modifier, SheetState sheetState, AuthSignUpVerificationsData authSignUpVerificationsData, Function0 action, String text, boolean flag, int changed, int defaults, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.sheetState = sheetState;
        this.model = authSignUpVerificationsData;
        this.action = action;
        this.extra = text;
        this.flag = flag;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object flags) {
        // flags must be a non-null Integer, or unboxing throws NullPointerException before any
        // sheet is drawn.
        int updatedFlags = ((Integer) flags).intValue();
        switch (this.variant) {
            case 0:
                return VerificationScreensKt.openEmailVerificationSheetBridge(this.modifier, this.sheetState, (AuthSignUpVerificationsData) this.model, this.action, (String) this.extra, this.flag, this.changed, this.defaults, (Composer) composer, updatedFlags);
            case 1:
                return VerificationScreensKt.openSMSVerificationSheetBridge(this.modifier, this.sheetState, (AuthSignUpVerificationsData) this.model, this.action, (String) this.extra, this.flag, this.changed, this.defaults, (Composer) composer, updatedFlags);
            default:
                return StoresSheetScreenKt.updateScreen(this.modifier, (StoresSheetViewModel) this.model, this.sheetState, this.flag, (Function1) this.extra, this.action, this.changed, this.defaults, (Composer) composer, updatedFlags);
        }
    }
}
