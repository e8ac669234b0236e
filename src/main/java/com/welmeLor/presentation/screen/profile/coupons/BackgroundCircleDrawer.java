/*
 * Stateless one-argument callback that draws the coupon background circle into the DrawingScope it
 * receives.
 */
package com.welmeLor.presentation.screen.profile.coupons;

import drawing.DrawingScope;

import kotlin.jvm.functions.Function1;

public final class BackgroundCircleDrawer implements Function1 {
    @Override
    public final Object invoke(Object object) {
        return CouponsScreenUIKt$AnimateCoupon$2.drawBackgroundCircle((DrawingScope)object);
    }
}
