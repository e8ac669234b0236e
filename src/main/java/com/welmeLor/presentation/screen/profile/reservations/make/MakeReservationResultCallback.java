/*
 * Adapts a view model and a captured Resource into a Function1 over ActionContext. Selector 0
 * calls the getStores withStores handler, and any other selector calls the makeReservation
 * withError handler. All three fields are fixed at construction, so the same Resource is passed on
 * every call.
 */
package com.welmeLor.presentation.screen.profile.reservations.make;

import resource.Resource;

import kotlin.jvm.functions.Function1;

import reservation.ActionContext;

public final class MakeReservationResultCallback implements Function1 {
    public final int selector;
    public final MakeReservationViewModel viewModel;
    public final Resource callback;

    public MakeReservationResultCallback(MakeReservationViewModel viewModel, Resource callback, int selector) {
        this.selector = selector;
        this.viewModel = viewModel;
        this.callback = callback;
    }

    @Override  // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        switch (selector) {
            case 0:
                return MakeReservationViewModel$getStores$1$2.withStores(viewModel, callback, (ActionContext) arg);
            default:
                return MakeReservationViewModel$makeReservation$1$2.withError(viewModel, callback, (ActionContext) arg);
        }
    }
}
