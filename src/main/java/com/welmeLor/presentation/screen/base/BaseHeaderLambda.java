/*
 * Wraps a drawing step as a one-argument function: invoke casts its argument to d_2 and passes it,
 * with the captured flag and spec, to BaseHeaderKt.drawBahindIndicator for variant 0 or to
 * drawBackgroundBehind for any other value.
 */
package com.welmeLor.presentation.screen.base;

import V.L_2;

import kotlin.jvm.functions.Function1;

import u0.d_2;

public final class BaseHeaderLambda implements Function1 {
    public final int variant;
    public final boolean flag;
    public final L_2 spec;

    public BaseHeaderLambda(boolean flag, L_2 spec, int variant) {
        this.variant = variant;
        this.flag = flag;
        this.spec = spec;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object scope) {
        d_2 drawScope = (d_2) scope;
        switch (this.variant) {
            case 0:
                return BaseHeaderKt.drawBahindIndicator(this.flag, this.spec, drawScope);
            default:
                return BaseHeaderKt.drawBackgroundBehind(this.flag, this.spec, drawScope);
        }
    }
}
