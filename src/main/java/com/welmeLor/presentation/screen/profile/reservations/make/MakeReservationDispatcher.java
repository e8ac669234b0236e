/*
 * Routes a Function1 call to one of fifteen static handlers chosen by a fixed integer selector.
 * Each handler gets the stored view model plus the single argument, cast to the type that branch
 * expects. Selectors 0 to 11 take an ActionContext and reach handlers owned by the getStores,
 * getStoresWithSchedule and makeReservation blocks. Selector 12 takes a ReservationRequest, and 13
 * and the default take a String. The selector and view model are set once in the constructor, so
 * one instance calls the same handler every time.
 */
package com.welmeLor.presentation.screen.profile.reservations.make;

import com.welmeLor.data.model.responses.reservation.ReservationRequest;

import kotlin.jvm.functions.Function1;

import reservation.ActionContext;

public final class MakeReservationDispatcher implements Function1 {
    /**
     * Fixed per instance and read only by invoke. Any value other than 0 to 13, such as 14, -1 or
     * 99, falls to the default branch and calls updateTimeFromInput.
     */
    public final int selector;
    public final MakeReservationViewModel viewModel;

    public MakeReservationDispatcher(MakeReservationViewModel viewModel, int selector) {
        this.selector = selector;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object arg) {
        // The cast on arg must match the branch. For example, handing a String to selector 0
        // throws ClassCastException before the handler runs.
        switch (selector) {
            case 0:
                return MakeReservationViewModel$getStores$1.showLoading(viewModel, (ActionContext) arg);
            case 1:
                return MakeReservationViewModel$getStores$1$2.resetState(viewModel, (ActionContext) arg);
            case 2:
                return MakeReservationViewModel$getStores$1$2.showLoading(viewModel, (ActionContext) arg);
            case 3:
                return MakeReservationViewModel$getStores$1$2.clearLoading(viewModel, (ActionContext) arg);
            case 4:
                return MakeReservationViewModel$getStoresWithSchedule$1.showLoading(viewModel, (ActionContext) arg);
            case 5:
                return MakeReservationViewModel$getStoresWithSchedule$1$2.resetState(viewModel, (ActionContext) arg);
            case 6:
                return MakeReservationViewModel$getStoresWithSchedule$1$2.showLoading(viewModel, (ActionContext) arg);
            case 7:
                return MakeReservationViewModel$getStoresWithSchedule$1$2.clearLoading(viewModel, (ActionContext) arg);
            case 8:
                return MakeReservationViewModel$makeReservation$1.showLoading(viewModel, (ActionContext) arg);
            case 9:
                return MakeReservationViewModel$makeReservation$1$2.clearState(viewModel, (ActionContext) arg);
            case 10:
                return MakeReservationViewModel$makeReservation$1$2.showLoading(viewModel, (ActionContext) arg);
            case 11:
                return MakeReservationViewModel$makeReservation$1$2.resetState(viewModel, (ActionContext) arg);
            case 12:
                // The only branch whose argument is a ReservationRequest; the two branches after
                // it take raw input text.
                return MakeResrvationScreenKt.submitReservation(viewModel, (ReservationRequest) arg);
            case 13:
                return MakeResrvationScreenKt.updateDateFromInput(viewModel, (String) arg);
            default:
                return MakeResrvationScreenKt.updateTimeFromInput(viewModel, (String) arg);
        }
    }
}
