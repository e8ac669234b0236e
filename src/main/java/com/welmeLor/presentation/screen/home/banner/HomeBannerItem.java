/*
 * Composable slot for one banner: variant 0 renders the banner item and any other value renders
 * its titles. Both are given the same banner and index, plus the caller's composer and integer.
 */
package com.welmeLor.presentation.screen.home.banner;

import runtime.Composer;

import com.welmeLor.data.model.objects.banners.Banner;

import kotlin.jvm.functions.Function2;

public final class HomeBannerItem
implements Function2 {
    // Selects which banner item lambda is invoked.
    public final int variant;
    public final Banner banner;
    public final int index;

    /**
     * n2 is the index and n3 is the variant.
     */
    public HomeBannerItem(Banner banner, int n2, int n3) {
        this.variant = n3;
        this.banner = banner;
        this.index = n2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        int n2 = (Integer)object2;
        switch (this.variant) {
            case 0:
                return HomeBannerKt.invokeHomeBannerItemLambda(this.banner, this.index, composer, n2);
            default:
                return HomeBannerKt.invokeHomeBannerTitlesLambda(this.banner, this.index, composer, n2);
        }
    }
}
