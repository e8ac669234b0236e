/*
 * Applies a captured PlaceAddress to the MapsViewState passed into invoke, through one of three
 * view model handlers picked by the index. Index 0 goes to the success handler of
 * MapsViewModel$getPlaceFromLatLng$1$2, index 1 to applyAddress and any other index to
 * applySelectedAddress. Every case hands over the same viewModel and address references given to
 * the constructor.
 */
package com.welmeLor.presentation.screen.profile.address.maps;

import com.welmeLor.data.model.objects.addresses.PlaceAddress;

import kotlin.jvm.functions.Function1;

import mapstate.MapsViewState;

// Shared lambda over the view model and an address; the index picks which body runs.
public final class MapsViewModelAddressTask implements Function1 {
    public final int index;
    public final MapsViewModel viewModel;
    public final PlaceAddress address;

    public MapsViewModelAddressTask(MapsViewModel viewModel, PlaceAddress address, int index) {
        this.index = index;
        this.viewModel = viewModel;
        this.address = address;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (index) {
            case 0:
                {
                    PlaceAddress placeAddress = this.address;
                    // Every case casts the argument the same way, so a non-MapsViewState input
                    // fails with ClassCastException whatever the index.
                    MapsViewState state = (MapsViewState) obj;
                    return MapsViewModel$getPlaceFromLatLng$1$2.onSuccess(viewModel, placeAddress, state);
                }
            case 1:
                {
                    PlaceAddress placeAddress = this.address;
                    MapsViewState state = (MapsViewState) obj;
                    return MapsViewModel.applyAddress(viewModel, placeAddress, state);
                }
            // Index 2 and every other value outside 0 and 1 land here.
            default:
                {
                    PlaceAddress placeAddress = this.address;
                    MapsViewState state = (MapsViewState) obj;
                    return MapsViewModel.applySelectedAddress(viewModel, placeAddress, state);
                }
        }
    }
}
