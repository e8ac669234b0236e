/*
 * Defers one of three customiser-screen calls on a single captured target, whose expected type
 * depends on the selector.
 */
package com.welmeLor.presentation.screen.customiser;

import Y.e0_2;

import com.welmeLor.data.model.menu.product.Product;

import kotlin.jvm.functions.Function0;

public final class CustomiserScreenSupplier implements Function0
{
    public final Object target;
    public final int value;

    public CustomiserScreenSupplier(Object obj, int i)
    {
        value = i;
        target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke()
    {
        // Selectors 0 and 1 need an e0_2 target for clearErrorMessage and clearRawMaterialError.
        // 2, or any other value, needs a Product for createCommentState. A wrong target type
        // throws ClassCastException only when invoked.
        switch (value)
        {
            case 0:
                return CustomiserScreenKt.clearErrorMessage((e0_2) target);
            case 1:
                return CustomiserScreenKt.clearRawMaterialError((e0_2) target);
            default:
                return CustomiserScreenUIKt.createCommentState((Product) target);
        }
    }
}
