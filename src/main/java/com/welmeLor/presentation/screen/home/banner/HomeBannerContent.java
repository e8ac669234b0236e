/*
 * Composable slot that shows a sheet chosen by variant: 0 gives the banner version and anything
 * else the landscape version. Both receive the captured sheet state, click callback and index,
 * plus the composer and integer supplied by the caller.
 */
package com.welmeLor.presentation.screen.home.banner;

import ui.sheet.SheetState;

import runtime.Composer;

import com.welmeLor.presentation.screen.home.tablet.HomeLandscapeScreenUIKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HomeBannerContent
implements Function2 {
    // Chooses between the banner (0) and the landscape variant.
    public final int variant;
    public final SheetState context;
    public final Function1 onClick;
    public final int index;

    /**
     * n2 is stored as index and n3 as variant, the reverse of their field order.
     */
    public HomeBannerContent(SheetState sheetState, Function1 lambda, int n2, int n3) {
        this.variant = n3;
        this.context = sheetState;
        this.onClick = lambda;
        this.index = n2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        // Unboxed before dispatch, so a null Integer throws NullPointerException.
        int n2 = (Integer)object2;
        switch (this.variant) {
            case 0:
                return HomeBannerKt.invokeLanguageSheet(this.context, this.onClick, this.index, composer, n2);
            default:
                return HomeLandscapeScreenUIKt.invokeLandscapeLanguageSheet(this.context, this.onClick, this.index, composer, n2);
        }
    }
}
