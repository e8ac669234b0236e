/*
 * Holds ready-made composable lambdas for the reservations screen. One draws a theme-tinted add
 * icon inside a RowScope. The other two render ReservationsScreenUI from a fixed ActionContext
 * with every callback left empty, so the screen can be drawn without a ViewModel behind it.
 */
package com.welmeLor.presentation.screen.profile.reservations

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ui.AppColors
import com.welmeLor.R
import com.welmeLor.data.model.responses.reservation.Reservation
import app.ui.compose.ComposeComponents
import reservations.ActionContext
import theme.AppTheme

internal object ReservationsScreenComposableSingletons {
    /**
     * Needs a RowScope receiver, so it can only be placed in a Row-based slot. The empty
     * contentDescription gives the icon no spoken label, and the tint is read from AppTheme.colors
     * on each composition.
     */
    val lambda1: @Composable (RowScope.() -> Unit) = {
        ComposeComponents.IconResource(
            modifier = Modifier,
            icon = R.drawable.add_icon,
            contentDescription = "",
            tint = AppColors.iconTint(AppTheme.colors),
        )
    }
    val lambda2: @Composable (() -> Unit) = {
        ReservationsScreenUI(
            modifier = Modifier,
            appColor = AppColors.background,
            state = ActionContext(
                isLoading = true,
                reservations = listOf(
                    Reservation("10/02/2025", "11:30", "2", "1", "1", "223323"),
                    Reservation("10/02/2027", "11:30", "2", "2", "1", "223323"),
                    Reservation("10/02/2026", "11:30", "2", "1", "1", "223323"),
                )
            ),
            onCancelReservation = {},
            onAddToCalendar = {},
            onMakeReservation = {},
            onNavigationBackAction = {}
        )
    }
    val lambda3: @Composable (() -> Unit) = {
        ReservationsScreenUI(
            modifier = Modifier,
            appColor = AppColors.background,
            state = ActionContext(
                isLoading = true,
                reservations = listOf(
                    Reservation("10/02/2025", "11:30", "2", "1", "1", "223323"),
                    Reservation("10/02/2027", "11:30", "2", "2", "1", "223323"),
                    Reservation("10/02/2026", "11:30", "2", "1", "1", "223323"),
                )
            ),
            onCancelReservation = {},
            onAddToCalendar = {},
            onMakeReservation = {},
            onNavigationBackAction = {}
        )
    }
}
