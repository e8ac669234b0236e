/*
 * Composable slot that renders the home header from values captured at construction: a modifier, a
 * HomeViewState, title and subtitle strings, a click callback and an index. invoke unpacks the
 * composer and integer and forwards everything unchanged. Variant 0 goes to the regular header and
 * any other variant to the landscape header, so both layouts receive identical data.
 */
package com.welmeLor.presentation.screen.home.banner;

import runtime.Composer;

import com.welmeLor.presentation.screen.home.tablet.HomeLandscapeScreenUIKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import state.HomeViewState;
import ui.Modifier;

public final class HomeBannerLink
implements Function2 {
    // Chooses between the banner header (0) and the landscape variant.
    public final int variant;
    public final Modifier model;
    public final HomeViewState data;
    public final String title;
    public final String subtitle;
    public final Function1 onClick;
    public final int index;

    /**
     * The last two ints are the index and then the variant; swapping them at a call site would
     * change which layout is chosen.
     */
    public HomeBannerLink(Modifier modifier, HomeViewState homeViewState, String string2, String string3, Function1 lambda, int n2, int n3) {
        this.variant = n3;
        this.model = modifier;
        this.data = homeViewState;
        this.title = string2;
        this.subtitle = string3;
        this.onClick = lambda;
        this.index = n2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer)object;
                // Unboxing throws NullPointerException if the Integer is null.
                int n2 = (Integer)object2;
                return HomeBannerKt.invokeHomeHeader(this.model, this.data, this.title, this.subtitle, this.onClick, this.index, composer, n2);
            }
            default: {
                Composer composer = (Composer)object;
                int n2 = (Integer)object2;
                return HomeLandscapeScreenUIKt.invokeLandscapeHomeHeader(this.model, this.data, this.title, this.subtitle, this.onClick, this.index, composer, n2);
            }
        }
    }
}
