/*
 * Shows the reservations screen as a header, a lazy list of cards that takes the remaining height
 * and a button below it, with a loading overlay on top. All data comes from the ActionContext
 * passed in and every action is a callback, so the screen holds no state of its own. Each card
 * derives a status key from its reservation, and that key also decides whether a cancel button
 * appears.
 */
package com.welmeLor.presentation.screen.profile.reservations

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import buttons.PrimaryButton
import com.welmeLor.data.model.responses.reservation.Reservation
import com.welmeLor.presentation.screen.base.BaseHeader
import loading.LoadingOverlay
import localization.StringResources.getString
import reservations.ActionContext
import theme.AppTheme

/**
 * The user's reservations: one card each (store, date and time, party size, status); a reservation
 * still ahead can be cancelled ([onCancelReservation] with its id) or added to the calendar
 * ([onAddToCalendar]). The button below the list opens the make-reservation sheet
 * ([onMakeReservation]); the header's back arrow runs [onNavigationBackAction].
 */
@Composable
fun ReservationsScreenUI(
    modifier: Modifier = Modifier,
    appColor: Color,
    state: ActionContext,
    onCancelReservation: (String) -> Unit,
    onAddToCalendar: (Reservation) -> Unit,
    onMakeReservation: () -> Unit,
    onNavigationBackAction: () -> Unit,
) {
    val context = LocalContext.current
    Box(modifier = modifier.fillMaxSize().background(AppTheme.colors.screenBackground)) {
        Column(modifier = Modifier.fillMaxSize()) {
            BaseHeader(
                text = getString(context, "profile_tab_title_reservations"),
                color = appColor,
                onNavigationUpAction = onNavigationBackAction,
            )
            // weight(1f) gives the list all the height left after the header and the button, so
            // the button stays at the bottom however long the list grows.
            LazyColumn(modifier = Modifier.weight(1f).padding(horizontal = AppTheme.dimens.medium)) {
                // A null reservation list shows as an empty list; the make-reservation button is
                // still offered.
                items(state.reservations.orEmpty()) { reservation ->
                    ReservationCard(reservation, appColor, onCancelReservation, onAddToCalendar)
                }
            }
            PrimaryButton(
                modifier = Modifier.padding(AppTheme.dimens.medium),
                text = getString(context, "title_make_reservation"),
                color = appColor,
                onClick = onMakeReservation,
            )
        }
        // Drawn after the Column in the Box, so it covers the list and the button.
        LoadingOverlay(Modifier.fillMaxSize(), state.isLoading, appColor)
    }
}

/**
 * One reservation as a card. A missing store title, date, time or party size shows as empty text:
 * with neither date nor time, the second line is a single space.
 */
@Composable
private fun ReservationCard(
    reservation: Reservation,
    appColor: Color,
    onCancelReservation: (String) -> Unit,
    onAddToCalendar: (Reservation) -> Unit,
) {
    val context = LocalContext.current
    // Shape and background come from the theme; appColor only colours the status line and the text
    // buttons.
    Card(
        modifier = Modifier.fillMaxWidth().padding(vertical = AppTheme.dimens.small),
        shape = RoundedCornerShape(AppTheme.dimens.cornerRadius),
        colors = CardDefaults.cardColors(containerColor = AppTheme.colors.cardBackground),
    ) {
        Column(modifier = Modifier.padding(AppTheme.dimens.medium)) {
            Text(
                text = reservation.store?.title.orEmpty(),
                color = AppTheme.colors.textPrimary,
                style = AppTheme.typography.title,
            )
            Text(
                text = "${reservation.date.orEmpty()} ${reservation.time.orEmpty()}",
                color = AppTheme.colors.textPrimary,
                style = AppTheme.typography.body,
            )
            // The count is followed by the word getPersonTitle returns for this reservation, with
            // the context passed in.
            Text(
                text = "${reservation.persons.orEmpty()} ${reservation.getPersonTitle(context)}",
                color = AppTheme.colors.secondaryText,
                style = AppTheme.typography.body,
            )
            // Confirmed is checked before pending, so a reservation reporting both shows as
            // confirmed. Neither gives null, which means no status line and no cancel button.
            val status = when {
                reservation.isConfirmed() -> "reservation_confirmed"
                reservation.isPending() -> "reservation_pending"
                else -> null
            }
            // The status is a string key, turned into text at draw time.
            status?.let { Text(text = getString(context, it), color = appColor, style = AppTheme.typography.label) }
            // Only a reservation still ahead (by its date) can be cancelled or put in the calendar.
            if (!reservation.isPast()) {
                // End arrangement pushes the buttons to the card's right edge.
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                    TextButton(onClick = { onAddToCalendar(reservation) }) {
                        Text(text = getString(context, "add_to_calendar"), color = appColor)
                    }
                    // A cancelled reservation (neither pending nor confirmed) offers no cancel.
                    reservation.id?.takeIf { status != null }?.let { id ->
                        TextButton(onClick = { onCancelReservation(id) }) {
                            // The id passed to onCancelReservation is the one checked non-null
                            // just above.
                            Text(text = getString(context, "cancel_reservation"), color = appColor)
                        }
                    }
                }
            }
        }
    }
}
