/*
 * Wraps a captured Function0 so that invoking this object passes that action to one of three
 * CustomiserScreenKt helpers, picked by the selector.
 */
package com.welmeLor.presentation.screen.customiser;

import kotlin.jvm.functions.Function0;

public final class CustomiserScreenFunction0 implements Function0
{
    public final Function0 action;
    public final int value;

    public CustomiserScreenFunction0(int i, Function0 function0)
    {
        value = i;
        action = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke()
    {
        // Selector 0 goes to invokeConfirmAction and 1 goes to invokeDismissAction. 2, or any
        // other value, goes to invokeFavoriteAddedCallback.
        switch (value)
        {
            case 0:
                return CustomiserScreenKt.invokeConfirmAction(action);
            case 1:
                return CustomiserScreenKt.invokeDismissAction(action);
            default:
                return CustomiserScreenKt.invokeFavoriteAddedCallback(action);
        }
    }
}
