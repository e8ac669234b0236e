/*
 * Joins a MakeReservationViewModel and one stored argument to an ActionContext supplied at invoke
 * time, then calls one of three static helpers. lambdaId fixes both the helper and the type the
 * stored argument must have: LatLng for 0, StoresResponse for 1, and Store for any other value.
 */
package com.welmeLor.presentation.screen.profile.reservations.make;

import com.welmeLor.data.model.responses.stores.Store;
import com.welmeLor.data.model.responses.stores.StoresResponse;
import com.google.android.gms.maps.model.LatLng;

import kotlin.jvm.functions.Function1;

import action.ActionContext;

// Shared body for several lambdas; lambdaId picks the one that runs and how argument is read.
public final class MakeReservationLocationCallback1 implements Function1 {
    public final int lambdaId;
    public final MakeReservationViewModel viewModel;
    /**
     * Typed as Object so one class can carry all three kinds; a mismatch with lambdaId shows up as
     * ClassCastException inside invoke, not in the constructor.
     */
    public final Object argument;

    public MakeReservationLocationCallback1(MakeReservationViewModel makeReservationViewModel, Object obj, int i) {
        this.lambdaId = i;
        this.viewModel = makeReservationViewModel;
        this.argument = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.lambdaId) {
            case 0:
                return MakeReservationViewModel$1$1.withLocation(this.viewModel, (LatLng) this.argument, (ActionContext) obj);
            case 1:
                return MakeReservationViewModel$getStoresWithSchedule$1$2.withStoresResponse(this.viewModel, (StoresResponse) this.argument, (ActionContext) obj);
            default:
                return MakeReservationViewModel$updateSelectedStore$1.withSelectedStore(this.viewModel, (Store) this.argument, (ActionContext) obj);
        }
    }
}
