/*
 * Holds the arguments for one of three composable sheet bodies and replays them when invoked with
 * a composer and change flags. Each constructor fixes the id and spreads its arguments over the
 * shared slots f$0 to f$9. The Object slots f$4, f$5 and f$7 carry different types per id. invoke
 * reads every slot up front and casts each back to the type that id stored.
 */
package com.welmeLor.presentation.screen.authScreen.defaultAuth;

import ui.sheet.SheetState;

import Y.n_2;

import com.welmeLor.data.model.menu.offers.guided.Guided;
import com.welmeLor.data.model.menu.product.Product;
import com.welmeLor.presentation.screen.customiser.CustomiserScreenKt;
import com.welmeLor.presentation.screen.customiser.CustomiserViewModel;
import com.welmeLor.presentation.screen.guided_offers.GuidedOfferScreenKt;
import com.welmeLor.presentation.screen.guided_offers.GuidedOfferViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import l0.q_2;

public final class AuthProductSheetContent2 implements Function2 {
    public final int $r8$classId;
    public final q_2 f$0;
    public final SheetState f$1;
    public final Function0 f$2;
    public final Function1 f$3;
    public final Object f$4;
    public final Object f$5;
    public final Function0 f$6;
    public final Object f$7;
    public final int f$8;
    public final int f$9;

    /**
     * Id 0, the sign-up sheet: f$4 and f$5 hold Function1 callbacks and f$7 a Function0, all in
     * Object slots and cast back in invoke.
     */
    public AuthProductSheetContent2(q_2 modifier, SheetState sheetState, Function0 function0, Function1 function1, Function1 function12, Function1 function13, Function0 function02, Function0 function03, int i, int i2) {
        this.$r8$classId = 0;
        this.f$0 = modifier;
        this.f$1 = sheetState;
        this.f$2 = function0;
        this.f$3 = function1;
        this.f$4 = function12;
        this.f$5 = function13;
        this.f$6 = function02;
        this.f$7 = function03;
        this.f$8 = i;
        this.f$9 = i2;
    }

    /**
     * Id 1, the customiser screen: f$7 holds the CustomiserViewModel and f$5 the Product. f$6
     * takes the second Function0, and f$3 and f$4 the two Function1 callbacks.
     */
    public AuthProductSheetContent2(q_2 modifier, CustomiserViewModel customiserViewModel, SheetState sheetState, Product product, Function0 function0, Function0 function02, Function1 function1, Function1 function12, int i, int i2) {
        this.$r8$classId = 1;
        this.f$0 = modifier;
        this.f$7 = customiserViewModel;
        this.f$1 = sheetState;
        this.f$5 = product;
        this.f$2 = function0;
        this.f$6 = function02;
        this.f$3 = function1;
        this.f$4 = function12;
        this.f$8 = i;
        this.f$9 = i2;
    }

    /**
     * Id 2, the guided offer screen: f$4 holds the Guided, f$5 a Function2 and f$7 the
     * GuidedOfferViewModel, so the same Object slots carry other types than in ids 0 and 1.
     */
    public AuthProductSheetContent2(q_2 modifier, GuidedOfferViewModel guidedOfferViewModel, SheetState sheetState, Guided guided, Function0 function0, Function2 function2, Function0 function02, Function1 function1, int i, int i2) {
        this.$r8$classId = 2;
        this.f$0 = modifier;
        this.f$4 = guided;
        this.f$1 = sheetState;
        this.f$2 = function0;
        this.f$7 = guidedOfferViewModel;
        this.f$5 = function2;
        this.f$6 = function02;
        this.f$3 = function1;
        this.f$8 = i;
        this.f$9 = i2;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int i = this.$r8$classId;
        n_2 composer = (n_2) p0;
        // The flags arrive boxed and are unboxed here; a null would throw NullPointerException
        // before any branch runs.
        int changed = ((Integer) p1).intValue();
        Object obj = this.f$5;
        Object obj2 = this.f$7;
        Object obj3 = this.f$4;
        // Every branch passes f$8 and then f$9 as the two int arguments after the callbacks, with
        // the composer and unboxed flags last.
        int i2 = this.f$9;
        int i3 = this.f$8;
        Function0 function0 = this.f$6;
        Function1 function1 = this.f$3;
        SheetState sheetState = this.f$1;
        q_2 modifier = this.f$0;
        switch (i) {
            case 0:
                return AuthScreensKt.recomposeOpenSignUpSheet(modifier, sheetState, this.f$2, function1, (Function1) obj3, (Function1) obj, function0, (Function0) obj2, i3, i2, composer, changed);
            case 1:
                return CustomiserScreenKt.recomposeCustomiserScreen(modifier, (CustomiserViewModel) obj2, sheetState, (Product) obj, this.f$2, function0, function1, (Function1) obj3, i3, i2, composer, changed);
            // Any id other than 0 or 1 reaches here; the third constructor is the one that sets
            // such an id, namely 2.
            default:
                return GuidedOfferScreenKt.invokeGuidedOfferScreen(modifier, (GuidedOfferViewModel) obj2, sheetState, (Guided) obj3, this.f$2, (Function2) obj, function0, function1, i3, i2, composer, changed);
        }
    }
}
