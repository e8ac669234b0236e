/*
 * Yields either the banner pager's current page or a count over a banner list, depending on
 * variant.
 */
package com.welmeLor.presentation.screen.home.banner;

import pager.BannerPagerState;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class HomeBannerSupplier
implements Function0 {
    public final int variant;
    public final Object value;

    public HomeBannerSupplier(Object object, int n2) {
        this.variant = n2;
        this.value = object;
    }

    @Override
    public final Object invoke() {
        // Any non-zero variant hits default first and returns the count from a List. Variant 0
        // matches an empty case that leaves the switch and reaches the pager lookup below. So
        // value must be a BannerPagerState for 0 and a List otherwise.
        switch (this.variant) {
            default: {
                List list = (List)this.value;
                return HomeBannerKt.countBanners(list);
            }
            case 0: 
        }
        BannerPagerState bannerPagerState = (BannerPagerState)this.value;
        return HomeBannerKt$HomeBanner$1$1.getCurrentPage(bannerPagerState);
    }
}
