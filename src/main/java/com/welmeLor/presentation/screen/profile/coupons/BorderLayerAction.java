/*
 * One-argument callback for coupon drawing whose target and argument change with variant: 0 and 1
 * draw a border or border circle with a BrushSpec on a DrawingScope, others apply rotation from a
 * CouponsScreenState to a GraphicLayerScope.
 */
package com.welmeLor.presentation.screen.profile.coupons;

import theme.BrushSpec;

import runtime.CouponsScreenState;

import drawing.DrawingScope;

import graphics.GraphicLayerScope;

import kotlin.jvm.functions.Function1;

public final class BorderLayerAction implements Function1 {
    public final int variant;
    public final Object target;

    public BorderLayerAction(Object object, int n) {
        this.variant = n;
        this.target = object;
    }

    @Override
    public final Object invoke(Object object) {
        int n = this.variant;
        if (n == 0) {
            return CouponsScreenUIKt$AnimateCoupon$2.drawBackgroundBorder((BrushSpec)this.target, (DrawingScope)object);
        }
        if (n == 1) {
            return CouponsScreenUIKt$AnimateCoupon$2.drawBorderCircle((BrushSpec)this.target, (DrawingScope)object);
        }
        // Any variant above 1 or below 0 lands here, so target must be a CouponsScreenState.
        return CouponsScreenUIKt$AnimateCoupon$2.applyRotationOnly((CouponsScreenState)this.target, (GraphicLayerScope)object);
    }
}
