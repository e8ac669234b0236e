/*
 * Adapts a one-argument Integer callback to one of two ComposableSingletons$CheckoutScreenUIKt$2
 * handlers, chosen by the selector fixed at construction.
 */
package com.welmeLor.presentation.screen.checkout;

import kotlin.jvm.functions.Function1;

public final class CheckoutIntFunction1 implements Function1
{
    public final int value;

    public CheckoutIntFunction1(int i)
    {
        value = i;
    }

    @Override
    // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj)
    {
        // Selector 0 unboxes the argument for onSlotSelected, and every other value goes to
        // onCountChanged. A non-Integer argument throws ClassCastException, and null throws
        // NullPointerException at intValue().
        switch (value)
        {
            case 0:
                int intValue = ((Integer) obj).intValue();
                return ComposableSingletons$CheckoutScreenUIKt$2.onSlotSelected(intValue);
            default:
                int intValue2 = ((Integer) obj).intValue();
                return ComposableSingletons$CheckoutScreenUIKt$2.onCountChanged(intValue2);
        }
    }
}
