/*
 * Wraps a boolean and a Function0 as a no-argument action; invoke hands both to
 * BaseHeaderKt.baseHeaderRenderInvokeIfTrue for variant 0 and to BaseHeaderKt.invokeIfFlagged for
 * any other value, returning that call's result.
 */
package com.welmeLor.presentation.screen.base;

import kotlin.jvm.functions.Function0;

public final class BaseHeaderAction implements Function0 {
    public final int variant;
    public final boolean flag;
    public final Function0 action;

    public BaseHeaderAction(boolean flag, Function0 action, int variant) {
        this.variant = variant;
        this.flag = flag;
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return BaseHeaderKt.baseHeaderRenderInvokeIfTrue(this.flag, this.action);
            default:
                return BaseHeaderKt.invokeIfFlagged(this.flag, this.action);
        }
    }
}
