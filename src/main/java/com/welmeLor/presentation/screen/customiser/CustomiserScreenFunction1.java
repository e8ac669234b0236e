/*
 * A Function1 whose two captured objects are untyped and get their meaning only from the selector.
 * Case 0 treats them as a Function1 and an e0_2 and passes the Product argument to
 * CustomiserScreenUIKt.applyCommentToProduct. Every other selector treats them as a
 * CustomiserViewModel and a Product for CustomiserViewModel.applyProductTechSpecs.
 */
package com.welmeLor.presentation.screen.customiser;

import Y.e0_2;

import com.welmeLor.data.model.menu.product.Product;

import app.customiser.CustomiserViewState;

import kotlin.jvm.functions.Function1;

public final class CustomiserScreenFunction1 implements Function1
{
    /**
     * The caller must pair first and second with the selector, because each branch casts them
     * differently. A mismatch shows up only at invoke time, as a ClassCastException.
     */
    public final Object first;
    public final int value;
    public final Object second;

    public CustomiserScreenFunction1(int i, Object obj, Object obj2)
    {
        value = i;
        first = obj;
        second = obj2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj)
    {
        switch (value)
        {
            case 0:
                Product it = (Product) obj;
                e0_2 state = (e0_2) second;
                Function1 function1 = (Function1) first;
                return CustomiserScreenUIKt.applyCommentToProduct(function1, state, it);
            // Here the invoke argument is the CustomiserViewState and the Product comes from
            // second. This is the reverse of case 0, where the Product is the argument.
            default:
                CustomiserViewState viewState = (CustomiserViewState) obj;
                CustomiserViewModel customiserViewModel = (CustomiserViewModel) first;
                Product product = (Product) second;
                return CustomiserViewModel.applyProductTechSpecs(customiserViewModel, product, viewState);
        }
    }
}
