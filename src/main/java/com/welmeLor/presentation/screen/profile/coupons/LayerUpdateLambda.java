/*
 * One-argument callback that applies a graphics-layer transform or a coupons result depending on
 * variant. Variants 0 to 3 read two CouponsScreenState values and configure a GraphicLayerScope
 * for the rotation, flip, front or back layer. Every other variant treats first as a
 * CouponsViewModel and second as a Resource and applies them to a CouponsResponse.
 */
package com.welmeLor.presentation.screen.profile.coupons;

import runtime.CouponsScreenState;

import resource.Resource;

import couponstate.CouponsResponse;

import graphics.GraphicLayerScope;

import kotlin.jvm.functions.Function1;

// Shared lambda body for the coupon layers and the coupons result; captured values depend on the variant.
public final class LayerUpdateLambda implements Function1 {
    public final int variant;
    public final Object first;
    public final Object second;

    public LayerUpdateLambda(int n, Object object, Object object2) {
        this.variant = n;
        this.first = object;
        this.second = object2;
    }

    @Override
    public final Object invoke(Object object) {
        // The default branch is listed first but matches only values without a case, such as 4 or
        // -1.
        switch (this.variant) {
            default: {
                return CouponsViewModel$getCoupons$1$2.applyCouponsResult((CouponsViewModel)this.first, (Resource)this.second, (CouponsResponse)object);
            }
            case 3: {
                return CouponsScreenUIKt$AnimateCoupon$2.applyBackLayer((CouponsScreenState)this.first, (CouponsScreenState)this.second, (GraphicLayerScope)object);
            }
            case 2: {
                return CouponsScreenUIKt$AnimateCoupon$2.applyFrontLayer((CouponsScreenState)this.first, (CouponsScreenState)this.second, (GraphicLayerScope)object);
            }
            case 1: {
                return CouponsScreenUIKt$AnimateCoupon$2.applyFlipLayer((CouponsScreenState)this.first, (CouponsScreenState)this.second, (GraphicLayerScope)object);
            }
            // Case 0 has no body and leaves the switch, reaching the rotation-layer call below.
            case 0: 
        }
        return CouponsScreenUIKt$AnimateCoupon$2.applyRotationLayer((CouponsScreenState)this.first, (CouponsScreenState)this.second, (GraphicLayerScope)object);
    }
}
