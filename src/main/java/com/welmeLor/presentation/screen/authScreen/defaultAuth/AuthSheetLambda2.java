/*
 * Binds a SheetState, a Function1, a Function0 and an int into a Function2. Given a composer and
 * change flags, it recomposes the forgot-password sheet for id 0 or the reservation store sheet
 * for any other id. Both targets receive the same values in the same order.
 */
package com.welmeLor.presentation.screen.authScreen.defaultAuth;

import ui.sheet.SheetState;

import Y.n_2;

import com.welmeLor.presentation.screen.profile.reservations.make.MakeResrvationScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AuthSheetLambda2 implements Function2 {
    public final int $r8$classId;
    public final SheetState f$0;
    public final Function1 f$1;
    public final Function0 f$2;
    public final int f$3;

    public AuthSheetLambda2(SheetState sheetState, Function1 function1, Function0 function0, int i, int i2) {
        this.$r8$classId = i2;
        this.f$0 = sheetState;
        this.f$1 = function1;
        this.f$2 = function0;
        this.f$3 = i;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int i = this.$r8$classId;
        n_2 composer = (n_2) p0;
        // Unboxed before the switch, so a null throws first. The stored int f$3 is passed
        // separately, ahead of the composer and these flags.
        int changed = ((Integer) p1).intValue();
        SheetState sheetState = this.f$0;
        Function0 function0 = this.f$2;
        Function1 function1 = this.f$1;
        int i2 = this.f$3;
        switch (i) {
            case 0:
                return AuthScreensKt.recomposeForgotPassWordSheet(sheetState, function1, function0, i2, composer, changed);
            default:
                return MakeResrvationScreenKt.invokeStoreSheet(sheetState, function1, function0, i2, composer, changed);
        }
    }
}
