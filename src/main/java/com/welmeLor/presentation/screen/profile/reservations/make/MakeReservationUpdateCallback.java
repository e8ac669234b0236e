/*
 * Binds a view model and one captured String into a Function1 over ActionContext. Selector 0
 * passes the string to updateDate's withDate handler, and every other selector passes it to
 * updateTime's withTime. Because value is captured once, each new date or time text needs a new
 * instance.
 */
package com.welmeLor.presentation.screen.profile.reservations.make;

import kotlin.jvm.functions.Function1;

import reservation.ActionContext;

public final class MakeReservationUpdateCallback implements Function1 {
    public final int selector;
    public final MakeReservationViewModel viewModel;
    public final String value;

    public MakeReservationUpdateCallback(MakeReservationViewModel viewModel, String value, int selector) {
        this.selector = selector;
        this.viewModel = viewModel;
        this.value = value;
    }

    @Override  // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        switch (selector) {
            case 0:
                return MakeReservationViewModel$updateDate$1.withDate(viewModel, value, (ActionContext) arg);
            default:
                return MakeReservationViewModel$updateTime$1.withTime(viewModel, value, (ActionContext) arg);
        }
    }
}
