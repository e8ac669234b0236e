/*
 * One-argument callback applying a CouponsResponse to the captured CouponsViewModel through one of
 * three loading handlers of the coupons fetch, chosen by variant.
 */
package com.welmeLor.presentation.screen.profile.coupons;

import couponstate.CouponsResponse;

import kotlin.jvm.functions.Function1;

public final class CouponsResponseHandler implements Function1 {
    public final int variant;
    public final CouponsViewModel viewModel;

    public CouponsResponseHandler(CouponsViewModel couponsViewModel, int n) {
        this.variant = n;
        this.viewModel = couponsViewModel;
    }

    @Override
    public final Object invoke(Object object) {
        if (this.variant == 0) {
            return CouponsViewModel$getCoupons$1.showLoading(this.viewModel, (CouponsResponse)object);
        }
        if (this.variant == 1) {
            return CouponsViewModel$getCoupons$1$2.reduceHideLoading(this.viewModel, (CouponsResponse)object);
        }
        // Variant 2 and every value other than 0 or 1 end here, with the show-loading handler of
        // the nested step.
        return CouponsViewModel$getCoupons$1$2.reduceShowLoading(this.viewModel, (CouponsResponse)object);
    }
}
