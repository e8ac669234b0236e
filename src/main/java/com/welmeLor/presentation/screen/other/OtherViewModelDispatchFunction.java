/*
 * Routes one-argument callbacks of the other screen through a single Function1 type. Selectors 0
 * to 7 pass the received OtherUiState and the OtherViewModel held in target to the success,
 * failure or cancel handlers of the contest, nav menu and orders requests. Any other selector
 * treats target as a Function1 and the argument as a Boolean.
 */
package com.welmeLor.presentation.screen.other;

import kotlin.jvm.functions.Function1;

import otherui.OtherUiState;

public final class OtherViewModelDispatchFunction implements Function1 {
    public final int selector;
    // The view model for selectors 0..7, a Function1 for the default case.
    public final Object target;

    public OtherViewModelDispatchFunction(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final java.lang.Object invoke(
            Object object) {
        int selector = this.selector;
    
        switch (selector) {
            case 0:
            return OtherViewModel$getContest$1$1.onFailure(((OtherViewModel)this.target), (OtherUiState)object);
            case 1:
            return OtherViewModel$getNavMenu$1.onSuccess(((OtherViewModel)this.target), (OtherUiState)object);
            case 2:
            return OtherViewModel$getNavMenu$1$2.onSuccess(((OtherViewModel)this.target), (OtherUiState)object);
            case 3:
            return OtherViewModel$getNavMenu$1$2.onFailure(((OtherViewModel)this.target), (OtherUiState)object);
            case 4:
            return OtherViewModel$getOrders$1.onSuccess(((OtherViewModel)this.target), (OtherUiState)object);
            case 5:
            return OtherViewModel$getOrders$1$2.onSuccess(((OtherViewModel)this.target), (OtherUiState)object);
            case 6:
            return OtherViewModel$getOrders$1$2.onFailure(((OtherViewModel)this.target), (OtherUiState)object);
            case 7:
            return OtherViewModel$getOrders$1$2.onCancel(((OtherViewModel)this.target), (OtherUiState)object);
            default:
            // The default breaks instead of returning, so the code after the switch handles every
            // selector outside 0 to 7.
            break;
        }
    
        // Unboxing throws NullPointerException on null and ClassCastException on a non-Boolean
        // argument, and the target cast fails unless a Function1 was stored.
        boolean flag = ((Boolean)object).booleanValue();
        return OtherScreenKt.OtherScreen$lambda$3$lambda$2((Function1)this.target, flag);
    }
}
