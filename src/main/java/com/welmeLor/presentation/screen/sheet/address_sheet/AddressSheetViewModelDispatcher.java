/*
 * Routes a Function1 over AddressViewState to one of four static handlers chosen by a fixed
 * selector. The stored view model is always passed first, followed by the state argument.
 */
package com.welmeLor.presentation.screen.sheet.address_sheet;

import address.AddressViewState;

import kotlin.jvm.functions.Function1;

public final class AddressSheetViewModelDispatcher implements Function1 {
    /**
     * Selectors 0 and 1 reach the getContact handlers and 2 reaches clearLoadingCopy. Any other
     * value, such as 3 or -1, reaches clearLoading.
     */
    public final int selector;
    public final AddressSheetViewModel viewModel;

    public AddressSheetViewModelDispatcher(AddressSheetViewModel viewModel, int selector) {
        this.selector = selector;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object arg) {
        // Every branch casts arg to AddressViewState, so an argument of any other type throws
        // ClassCastException.
        switch (selector) {
            case 0:
                return AddressSheetViewModel$getContact$1.setLoadingState(viewModel, (AddressViewState) arg);
            case 1:
                return AddressSheetViewModel$getContact$1$2.resetState(viewModel, (AddressViewState) arg);
            case 2:
                return AddressSheetViewModel$getStoresWithSchedule$1$1.clearLoadingCopy(viewModel, (AddressViewState) arg);
            default:
                return AddressSheetViewModel$getStoresWithSchedule$1$1.clearLoading(viewModel, (AddressViewState) arg);
        }
    }
}
