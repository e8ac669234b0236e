/*
 * Holds two composable lambdas, each rendering StoreTimesSheetScreenUI with an empty daily
 * schedule list, a null response and a save callback that does nothing.
 */
package com.welmeLor.presentation.screen.sheet.stores.times

import androidx.compose.runtime.Composable
import com.welmeLor.data.model.responses.schedule.DailySchedule

object StoreTimesSheetScreenUIComposables {

    /**
     * A new empty list is built each time this lambda runs.
     */
    val lambda1: @Composable (() -> Unit) = {
        StoreTimesSheetScreenUI(
            dailySchedule = arrayListOf<DailySchedule>(),
            response = null,
            onSaveAction = { }
        )
    }

    val lambda2: @Composable (() -> Unit) = {
        StoreTimesSheetScreenUI(
            dailySchedule = arrayListOf<DailySchedule>(),
            response = null,
            onSaveAction = { }
        )
    }

}
