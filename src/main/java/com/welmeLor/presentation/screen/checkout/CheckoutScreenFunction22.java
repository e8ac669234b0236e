/*
 * Routes two-argument checkout callbacks to static handlers, using a selector fixed at
 * construction. Selectors 0 to 3 call ComposableSingletons$CheckoutScreenUIKt$1, and the rest call
 * ComposableSingletons$CheckoutScreenUIKt$2. Every handler takes a CalculateItem as its second
 * argument. The first argument is a Product for selectors 0 and 4 and an Integer for all the
 * others.
 */
package com.welmeLor.presentation.screen.checkout;

import com.welmeLor.data.model.menu.product.Product;
import com.welmeLor.data.model.responses.CalculateItem;

import kotlin.jvm.functions.Function2;

public final class CheckoutScreenFunction22 implements Function2
{
    public final int value;

    public CheckoutScreenFunction22(int i)
    {
        value = i;
    }

    @Override
    // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2)
    {
        // Both arguments are cast before the call, so a wrong type in either position throws
        // ClassCastException and no handler runs.
        switch (value)
        {
            case 0:
                return ComposableSingletons$CheckoutScreenUIKt$1.onProductItemClick((Product) obj, (CalculateItem) obj2);
            case 1:
                return ComposableSingletons$CheckoutScreenUIKt$1.onItemAtIndexChanged((Integer) obj, (CalculateItem) obj2);
            case 2:
                return ComposableSingletons$CheckoutScreenUIKt$1.onItemIndexChanged((Integer) obj, (CalculateItem) obj2);
            case 3:
                return ComposableSingletons$CheckoutScreenUIKt$1.onItemQuantityChanged((Integer) obj, (CalculateItem) obj2);
            case 4:
                return ComposableSingletons$CheckoutScreenUIKt$2.onProductItemSelected((Product) obj, (CalculateItem) obj2);
            case 5:
                return ComposableSingletons$CheckoutScreenUIKt$2.onItemCountChanged((Integer) obj, (CalculateItem) obj2);
            case 6:
                return ComposableSingletons$CheckoutScreenUIKt$2.onItemPositionSet((Integer) obj, (CalculateItem) obj2);
            // The default handles 7 and every value outside 0 to 6.
            default:
                return ComposableSingletons$CheckoutScreenUIKt$2.onItemIndexSelected((Integer) obj, (CalculateItem) obj2);
        }
    }
}
