/*
 * Adapts the home screen content to a two-argument function that takes a Composer and an Integer,
 * so it can be passed where a composable slot is expected. The constructor captures the sheet
 * state, item list, both click callbacks and a count. invoke forwards all five, plus the composer
 * and the integer, unchanged to either the portrait or the landscape content function, picked by
 * variant.
 */
package com.welmeLor.presentation.screen.home;

import ui.sheet.SheetState;

import runtime.Composer;

import com.welmeLor.presentation.screen.home.tablet.HomeLandscapeScreenUIKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HomeScreenContent
implements Function2 {
    // Chooses between the portrait (0) and the landscape content.
    public final int variant;
    public final SheetState state;
    public final List items;
    public final Function1 onClick;
    public final Function1 onLongClick;
    public final int count;

    /**
     * The argument order differs from the field order: n2 becomes count and n3 becomes variant.
     */
    public HomeScreenContent(SheetState sheetState, List list, Function1 lambda, Function1 lambda2, int n2, int n3) {
        this.variant = n3;
        this.state = sheetState;
        this.items = list;
        this.onClick = lambda;
        this.onLongClick = lambda2;
        this.count = n2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Only 0 picks the portrait content; any other value, for example 1 or -1, falls to the
        // landscape content.
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer)object;
                // Unboxing happens here, so a null second argument throws NullPointerException.
                int n2 = (Integer)object2;
                return HomeScreenUIKt.homeScreenContent(this.state, this.items, this.onClick, this.onLongClick, this.count, composer, n2);
            }
            default: {
                Composer composer = (Composer)object;
                int n2 = (Integer)object2;
                return HomeLandscapeScreenUIKt.homeLandscapeScreenContent(this.state, this.items, this.onClick, this.onLongClick, this.count, composer, n2);
            }
        }
    }
}
