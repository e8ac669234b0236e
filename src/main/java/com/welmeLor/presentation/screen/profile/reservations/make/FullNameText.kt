/*
 * Shows the view state's first and last name as one line of bodyMedium text.
 */
package com.welmeLor.presentation.screen.profile.reservations.make

import androidx.compose.runtime.Composable
import theme.AppTheme
import androidx.compose.material3.Text
import viewstate.MakeReservationViewState as ActionContext

@JvmInline
internal value class FullNameText(val viewState: ActionContext) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Null parts become empty but the space stays, so firstName "Ann" with a null lastName
        // shows "Ann ".
        val fullName = buildString {
            append(viewState.firstName.orEmpty())
            append(' ')
            append(viewState.lastName.orEmpty())
        }
        Text(fullName, style = AppTheme.textStyles.bodyMedium)
    }
}
