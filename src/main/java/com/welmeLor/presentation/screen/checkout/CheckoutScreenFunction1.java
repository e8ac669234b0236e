/*
 * Packs thirty one-argument checkout callbacks into one Function1 type. The int selector stored at
 * construction picks the static handler that receives the argument, after casting it to the type
 * that handler expects. Selectors 0 to 15 route to ComposableSingletons$CheckoutScreenUIKt$1, and
 * 16 upward route to ComposableSingletons$CheckoutScreenUIKt$2. The selector is final, so one
 * instance keeps forwarding to the same handler for its whole life.
 */
package com.welmeLor.presentation.screen.checkout;

import com.welmeLor.data.model.menu.product.Product;
import com.welmeLor.data.model.requests.user.GuestUserRequest;
import com.welmeLor.data.model.responses.CalculateItem;

import kotlin.jvm.functions.Function1;

public final class CheckoutScreenFunction1 implements Function1
{
    /**
     * The selector both chooses the handler and fixes the argument type that invoke must receive.
     * For example, 4 expects a CalculateItem and 12 expects a GuestUserRequest.
     */
    public final int value;

    public CheckoutScreenFunction1(int i)
    {
        value = i;
    }

    @Override
    // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj)
    {
        // A mismatched argument throws ClassCastException at the cast, before any handler runs; an
        // Integer passed with selector 0 fails the String cast. Reference casts let null through
        // to the handler unchanged.
        switch (value)
        {
            case 0:
                return ComposableSingletons$CheckoutScreenUIKt$1.onStringSelected((String) obj);
            case 1:
                return ComposableSingletons$CheckoutScreenUIKt$1.onCodeEntered((String) obj);
            case 2:
                return ComposableSingletons$CheckoutScreenUIKt$1.onErrorShown((String) obj);
            case 3:
                return ComposableSingletons$CheckoutScreenUIKt$1.onTextEntered((String) obj);
            case 4:
                return ComposableSingletons$CheckoutScreenUIKt$1.onItemEdited((CalculateItem) obj);
            case 5:
                return ComposableSingletons$CheckoutScreenUIKt$1.onItemRemoved((CalculateItem) obj);
            case 6:
                return ComposableSingletons$CheckoutScreenUIKt$1.onItemUpdated((CalculateItem) obj);
            case 7:
                return ComposableSingletons$CheckoutScreenUIKt$1.onProductSelected((Product) obj);
            case 8:
                return ComposableSingletons$CheckoutScreenUIKt$1.onNoteChanged((String) obj);
            case 9:
                return ComposableSingletons$CheckoutScreenUIKt$1.onToggle((Boolean) obj);
            case 10:
                return ComposableSingletons$CheckoutScreenUIKt$1.onCountSelected((Integer) obj);
            case 11:
                return ComposableSingletons$CheckoutScreenUIKt$1.onQuantityChanged((Integer) obj);
            case 12:
                return ComposableSingletons$CheckoutScreenUIKt$1.onGuestSubmit((GuestUserRequest) obj);
            case 13:
                return ComposableSingletons$CheckoutScreenUIKt$1.onIndexSelected((Integer) obj);
            case 14:
                return ComposableSingletons$CheckoutScreenUIKt$1.onPositionChanged((Integer) obj);
            case 15:
                return ComposableSingletons$CheckoutScreenUIKt$1.onAmountChanged((Integer) obj);
            // From here on every handler lives in the $2 class. For n from 0 to 12, case n+16
            // takes the same argument type as case n: 16 and 0 both take a String, and 28 and 12
            // both take a GuestUserRequest.
            case 16:
                return ComposableSingletons$CheckoutScreenUIKt$2.onEmailEntered((String) obj);
            case 17:
                return ComposableSingletons$CheckoutScreenUIKt$2.onPhoneEntered((String) obj);
            case 18:
                return ComposableSingletons$CheckoutScreenUIKt$2.onTokenEntered((String) obj);
            case 19:
                return ComposableSingletons$CheckoutScreenUIKt$2.onCodeSubmitted((String) obj);
            case 20:
                return ComposableSingletons$CheckoutScreenUIKt$2.onItemChanged((CalculateItem) obj);
            case 21:
                return ComposableSingletons$CheckoutScreenUIKt$2.onItemDeleted((CalculateItem) obj);
            case 22:
                return ComposableSingletons$CheckoutScreenUIKt$2.onItemSelected((CalculateItem) obj);
            case 23:
                return ComposableSingletons$CheckoutScreenUIKt$2.onProductChosen((Product) obj);
            case 24:
                return ComposableSingletons$CheckoutScreenUIKt$2.onNoteSaved((String) obj);
            case 25:
                return ComposableSingletons$CheckoutScreenUIKt$2.onFlagChanged((Boolean) obj);
            case 26:
                return ComposableSingletons$CheckoutScreenUIKt$2.onNumberSelected((Integer) obj);
            case 27:
                return ComposableSingletons$CheckoutScreenUIKt$2.onLevelSelected((Integer) obj);
            case 28:
                return ComposableSingletons$CheckoutScreenUIKt$2.onGuestRequested((GuestUserRequest) obj);
            // The default covers 29 and also any negative or larger selector. An out-of-range
            // value therefore does not fail here; it reaches onStepChanged through an Integer
            // cast.
            default:
                return ComposableSingletons$CheckoutScreenUIKt$2.onStepChanged((Integer) obj);
        }
    }
}
