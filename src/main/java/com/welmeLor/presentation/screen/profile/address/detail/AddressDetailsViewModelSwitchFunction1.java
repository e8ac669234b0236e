/*
 * Routes a LoyaltyIndexedFunction1 argument to one of 22 static loading-state helpers spread over
 * the getPlaceFromAddress, getStoresForGuest, saveAddress and updateAddress classes of the view
 * model. The switcher chosen at construction picks the helper, and every branch passes the same
 * stored view model together with the argument.
 */
package com.welmeLor.presentation.screen.profile.address.detail;

import kotlin.jvm.functions.Function1;

import state.LoyaltyIndexedFunction1;

public final class AddressDetailsViewModelSwitchFunction1 implements Function1 {
    public final AddressDetailsViewModel viewModel;
    /**
     * Cases cover 0 to 20; any other value, negatives included, falls through to the default
     * updateAddress clearLoadingOnCancel helper.
     */
    public final int switcher;

    public AddressDetailsViewModelSwitchFunction1(AddressDetailsViewModel addressDetailsViewModel, int i) {
        this.switcher = i;
        this.viewModel = addressDetailsViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument is cast in every branch, so a value that is not a LoyaltyIndexedFunction1
        // throws ClassCastException, while null passes the cast and reaches the helper.
        switch (this.switcher) {
            // Cases 0 to 5 go to getPlaceFromAddress helpers: 0 on its $1 class, 1 to 3 on $1$2
            // (clearLoading, clearLoadingOnEmpty, clearLoadingOnFailure), and 4 and 5 on $1$3.
            case 0:
                return AddressDetailsViewModel$getPlaceFromAddress$1.clearLoading(this.viewModel, (LoyaltyIndexedFunction1) obj);
            case 1:
                return AddressDetailsViewModel$getPlaceFromAddress$1$2.clearLoading(this.viewModel, (LoyaltyIndexedFunction1) obj);
            case 2:
                return AddressDetailsViewModel$getPlaceFromAddress$1$2.clearLoadingOnEmpty(this.viewModel, (LoyaltyIndexedFunction1) obj);
            case 3:
                return AddressDetailsViewModel$getPlaceFromAddress$1$2.clearLoadingOnFailure(this.viewModel, (LoyaltyIndexedFunction1) obj);
            case 4:
                return AddressDetailsViewModel$getPlaceFromAddress$1$3.clearLoading(this.viewModel, (LoyaltyIndexedFunction1) obj);
            case 5:
                return AddressDetailsViewModel$getPlaceFromAddress$1$3.clearLoadingOnFailure(this.viewModel, (LoyaltyIndexedFunction1) obj);
            // Cases 6 to 10 go to getStoresForGuest helpers: 6 on its $1 class, 7 to 10 on $1$2.
            case 6:
                return AddressDetailsViewModel$getStoresForGuest$1.showLoading(this.viewModel, (LoyaltyIndexedFunction1) obj);
            case 7:
                return AddressDetailsViewModel$getStoresForGuest$1$2.clearLoadingAfterFetch(this.viewModel, (LoyaltyIndexedFunction1) obj);
            case 8:
                return AddressDetailsViewModel$getStoresForGuest$1$2.clearLoadingOnError(this.viewModel, (LoyaltyIndexedFunction1) obj);
            case 9:
                return AddressDetailsViewModel$getStoresForGuest$1$2.showLoading(this.viewModel, (LoyaltyIndexedFunction1) obj);
            case 10:
                return AddressDetailsViewModel$getStoresForGuest$1$2.clearLoadingOnCancel(this.viewModel, (LoyaltyIndexedFunction1) obj);
            // Cases 11 to 15 follow the same layout for saveAddress: 11 on $1, and 12 to 15 on
            // $1$2.
            case 11:
                return AddressDetailsViewModel$saveAddress$1.showLoading(this.viewModel, (LoyaltyIndexedFunction1) obj);
            case 12:
                return AddressDetailsViewModel$saveAddress$1$2.clearLoadingOnError(this.viewModel, (LoyaltyIndexedFunction1) obj);
            case 13:
                return AddressDetailsViewModel$saveAddress$1$2.clearLoadingAfterSave(this.viewModel, (LoyaltyIndexedFunction1) obj);
            case 14:
                return AddressDetailsViewModel$saveAddress$1$2.showLoading(this.viewModel, (LoyaltyIndexedFunction1) obj);
            case 15:
                return AddressDetailsViewModel$saveAddress$1$2.clearLoadingOnCancel(this.viewModel, (LoyaltyIndexedFunction1) obj);
            // Cases 16 to 20 and the default go to updateAddress: 16 on $1 and the rest on $1$2,
            // so a caller reaches its clearLoadingOnCancel with 21 or any other unlisted value.
            case 16:
                return AddressDetailsViewModel$updateAddress$1.showLoading(this.viewModel, (LoyaltyIndexedFunction1) obj);
            case 17:
                return AddressDetailsViewModel$updateAddress$1$2.clearLoadingAfterError(this.viewModel, (LoyaltyIndexedFunction1) obj);
            case 18:
                return AddressDetailsViewModel$updateAddress$1$2.clearLoadingAfterUpdate(this.viewModel, (LoyaltyIndexedFunction1) obj);
            case 19:
                return AddressDetailsViewModel$updateAddress$1$2.clearLoadingOnFailure(this.viewModel, (LoyaltyIndexedFunction1) obj);
            case 20:
                return AddressDetailsViewModel$updateAddress$1$2.showLoading(this.viewModel, (LoyaltyIndexedFunction1) obj);
            default:
                return AddressDetailsViewModel$updateAddress$1$2.clearLoadingOnCancel(this.viewModel, (LoyaltyIndexedFunction1) obj);
        }
    }
}
