/*
 * Draws the confirmation sheet for cancelling a reservation. Top to bottom it shows a header with
 * a close action, an illustration, a title, a message and a primary button, with a loading overlay
 * drawn over everything. The composable holds no state of its own. The caller supplies the loading
 * flag through viewState and receives the two user choices through callbacks: closing goes to
 * onCancelAction, confirming goes to onCancelReservationAction.
 */
package com.welmeLor.presentation.screen.profile.reservations.cancel

import com.welmeLor.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import ui.sheet.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayout
import buttons.PrimaryButton
import com.welmeLor.presentation.screen.sheet.BaseSheetHeader
import components.VerticalSpacer
import theme.OverlayColor
import loading.LoadingOverlay
import localization.StringResources
import theme.AppTheme
import reservation.CancelReservationState as ActionContext

@Composable
private fun CancelReservationDarkPreview() {
    AppTheme(useDarkTheme = true, content = {})

}

@Composable
private fun CancelReservationLightPreview() {
    AppTheme(useDarkTheme = false, content = {})

}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CancelReservationScreenUI(modifier: Modifier = Modifier,
                   viewState: ActionContext, state: SheetState? = null,
                   appColor: Color,
                   onCancelAction: () -> Unit, onCancelReservationAction: () -> Unit
                   ) {
    // StringResources.getString needs a Context, so the current one is read once per composition
    // and reused for every label below.
    val context = LocalContext.current
    ConstraintLayout(
        modifier = modifier
            .background(AppTheme.colors.backgroundColor)
            .fillMaxWidth()
            .padding(horizontal = AppTheme.dimens.medium)
    ) {
        // Two references: one for the content column and one for the overlay that covers it.
        val (loaderRef, contentRef) = createRefs()
        // The content is constrained only at the bottom, start and end, with no top link, so it
        // sits against the bottom edge of the sheet.
        Column(modifier = modifier.constrainAs(contentRef) {
            this.bottom.linkTo(parent.bottom)
            this.start.linkTo(parent.start)
            this.end.linkTo(parent.end)
        }) {
            // Closing from the header calls onCancelAction, which leaves the reservation
            // untouched. The optional sheet state is forwarded to the header as is.
            BaseSheetHeader(
                state = state,
                text = StringResources.getString(context, "cancel_reservation"),
                onCloseScreen = {
                    onCancelAction()
                })
            VerticalSpacer(AppTheme.dimens.large, null)
            Image(
                painter = painterResource(id = R.drawable.ic_cancel_reservation),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth().padding(top = AppTheme.dimens.medium)
            )
            VerticalSpacer(AppTheme.dimens.medium, null)
            // Title line in titleMedium. The body message below is looked up under its own
            // separate key.
            Text(
                text = StringResources.getString(context, "cansel_reservation_confirm_message"),
                modifier = Modifier.fillMaxWidth(),
                color = AppTheme.colors.textPrimary,
                textAlign = TextAlign.Center,
                style = AppTheme.textStyles.titleMedium
            )
            VerticalSpacer(AppTheme.dimens.small, null)
            Text(
                text = StringResources.getString(context, "cancel_reservation_confirm_message"),
                modifier = Modifier.fillMaxWidth(),
                color = AppTheme.colors.textPrimary,
                textAlign = TextAlign.Center,
                style = AppTheme.textStyles.regular
            )
            VerticalSpacer(AppTheme.dimens.large, null)
            // The button only reports the tap. Any loading shown afterwards comes from the caller
            // updating viewState.isLoading.
            PrimaryButton(
                modifier = Modifier.fillMaxWidth(),
                text = StringResources.getString(context, "cansel_reservation_button"),
                color = appColor,
                onClick = {
                    onCancelReservationAction()

                })
            VerticalSpacer(AppTheme.dimens.large, null)
        }
        // Loading overlay stretched over the whole sheet
        LoadingOverlay(
            modifier.constrainAs(loaderRef) {
                // Linking all four sides makes the overlay span the same area as the content. It
                // is declared after the Column, so it draws on top of it.
                this.top.linkTo(parent.top)
                this.bottom.linkTo(parent.bottom)
                this.start.linkTo(parent.start)
                this.end.linkTo(parent.end)
            }.background(OverlayColor),
            viewState.isLoading,
            appColor
        )

    }


}
