/*
 * Turns an incoming ActionContext into a call on one of four static helpers, each also given the
 * stored CancelReservationViewModel; lambdaId picks the helper.
 */
package com.welmeLor.presentation.screen.profile.reservations.cancel;

import kotlin.jvm.functions.Function1;

import action.ActionContext;

// Shared body for several lambdas; lambdaId picks the one that runs.
public final class CancelReservationCallback1 implements Function1 {
    public final int lambdaId;
    /**
     * Captured once and passed as the first argument to whichever helper runs.
     */
    public final CancelReservationViewModel viewModel;

    public CancelReservationCallback1(CancelReservationViewModel cancelReservationViewModel, int i) {
        this.lambdaId = i;
        this.viewModel = cancelReservationViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.lambdaId) {
            case 0:
                return CancelReservationViewModel$cancelReservation$1.showLoadingState(this.viewModel, (ActionContext) obj);
            case 1:
                return CancelReservationViewModel$cancelReservation$1$2.resetState(this.viewModel, (ActionContext) obj);
            case 2:
                return CancelReservationViewModel$cancelReservation$1$2.showLoading(this.viewModel, (ActionContext) obj);
            default:
                return CancelReservationViewModel$cancelReservation$1$2.hideLoading(this.viewModel, (ActionContext) obj);
        }
    }
}
