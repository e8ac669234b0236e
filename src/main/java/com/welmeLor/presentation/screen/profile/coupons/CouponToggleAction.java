/*
 * Zero-argument callback acting on one ValueHolder: variants 0 to 2 toggle rotation or question
 * flags for the coupon animation, and any other variant clears the error message.
 */
package com.welmeLor.presentation.screen.profile.coupons;

import runtime.ValueHolder;

import kotlin.jvm.functions.Function0;

public final class CouponToggleAction implements Function0 {
    public final int variant;
    public final ValueHolder state;

    public CouponToggleAction(ValueHolder valueHolder, int n) {
        this.variant = n;
        this.state = valueHolder;
    }

    @Override
    public final Object invoke() {
        int n = this.variant;
        if (n == 0) {
            return CouponsScreenUIKt$AnimateCoupon$2.toggleRotatedFlag(this.state);
        }
        if (n == 1) {
            return CouponsScreenUIKt$AnimateCoupon$2.toggleCheckQuestion(this.state);
        }
        if (n == 2) {
            return CouponsScreenUIKt$AnimateCoupon$2.toggleRotated(this.state);
        }
        // Reached for every variant outside 0 to 2, negatives included.
        return CouponsScreenKt.clearErrorMessage(this.state);
    }
}
