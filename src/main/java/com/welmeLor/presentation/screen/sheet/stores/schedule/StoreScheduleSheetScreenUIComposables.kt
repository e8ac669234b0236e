/*
 * Holds two composable lambdas, each rendering StoreScheduleSheetScreenUI with no schedule state
 * and the sheet tint colour.
 */
package com.welmeLor.presentation.screen.sheet.stores.schedule

import androidx.compose.runtime.Composable
import ui.AppColors

object StoreScheduleSheetScreenUIComposables {

    /**
     * Both lambdas pass identical arguments, including the null state.
     */
    val lambda1: @Composable (() -> Unit) = {
        StoreScheduleSheetScreenUI(
            scheduleState = null,
            appColor = AppColors.sheetTint,
        )
    }

    val lambda2: @Composable (() -> Unit) = {
        StoreScheduleSheetScreenUI(
            scheduleState = null,
            appColor = AppColors.sheetTint,
        )
    }

}
