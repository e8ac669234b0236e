/*
 * Wraps a view model and one payload as a function of StartOrderViewState. Each call hands the
 * current state to a view model lambda and returns what that lambda gives back. The payload's type
 * depends on the index and is checked only by a cast when the function runs.
 */
package com.welmeLor.presentation.screen.sheet.startOrder;

import app.order.StartOrderViewState;

import resource.Resource;

import com.welmeLor.data.model.responses.schedule.StoresScheduleResponse;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Runs one of the view model's state lambdas, chosen by the index, with the captured value and the state.
 */
public final class StartOrderSheetScheduleHandler implements Function1 {
    public final int syntheticAccessor;
    public final StartOrderSheetViewModel setPendingEnabled;
    public final Object amblyopic;

    public StartOrderSheetScheduleHandler(StartOrderSheetViewModel viewModel, Object value, int i) {
        this.syntheticAccessor = i;
        this.setPendingEnabled = viewModel;
        this.amblyopic = value;
    }

    @Override
    public final Object invoke(Object obj) {
        // Index 0 treats the payload as a Resource for getStores, 1 treats it as a
        // StoresScheduleResponse for getStoresWithSchedule, and any other index treats it as a
        // List for updateSchedule.
        switch (this.syntheticAccessor) {
            case 0:
                return StartOrderSheetViewModel$getStores$1$2.invokeSuspend$lambda$6$lambda$5(this.setPendingEnabled, (Resource) this.amblyopic, (StartOrderViewState) obj);
            case 1:
                return StartOrderSheetViewModel$getStoresWithSchedule$1$1.invokeSuspend$lambda$7$lambda$5(this.setPendingEnabled, (StoresScheduleResponse) this.amblyopic, (StartOrderViewState) obj);
            default:
                return StartOrderSheetViewModel$updateSchedule$1.updateState(this.setPendingEnabled, (List) this.amblyopic, (StartOrderViewState) obj);
        }
    }
}
