/*
 * Shows the confirmation content for a successful reservation as one column: a sheet header, an
 * illustration, a centered title and subtitle, and a full-width button. Both the header's close
 * action and the button call the same onSuccessAction, so closing and confirming end the same way.
 * Every text is looked up by key from the current context. Two private wrappers render it inside
 * AppTheme, passing true and false.
 */
package com.welmeLor.presentation.screen.profile.reservations

import com.welmeLor.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign

import buttons.PrimaryButton

import com.welmeLor.presentation.screen.sheet.BaseSheetHeader

import components.VerticalSpacer

import localization.StringResources.getString as getLocalizedString

import ui.sheet.SheetState as SheetStateHolder

import theme.appTypography

import theme.AppTheme
import theme.appColors
import theme.appDimens

@Composable
private fun SuccessReservationDarkPreview() {
    // Color.Unspecified goes only to the button, and the action does nothing.
    AppTheme(true) {
        SuccessReservationScreenUI(color = Color.Unspecified, onSuccessAction = {})
    }
}

@Composable
private fun SuccessReservationLightPreview() {
    AppTheme(false) {
        SuccessReservationScreenUI(color = Color.Unspecified, onSuccessAction = {})
    }
}

/**
 * sheetState defaults to null and is passed unchanged to the header. color is used only by the
 * button, not by the texts.
 */
@Composable
fun SuccessReservationScreenUI(
    modifier: Modifier = Modifier,
    sheetState: SheetStateHolder? = null,
    color: Color,
    onSuccessAction: () -> Unit
) {

    // One context is read per composition and reused for all four localized lookups.
    val context = LocalContext.current

    // The caller's modifier comes first, so anything it sets is applied before this horizontal
    // padding. The padding covers every child, including the header.
    Column(modifier = modifier.padding(start = appDimens().spacingSmall, end = appDimens().spacingSmall)) {
        BaseSheetHeader(
            state = sheetState,
            text = getLocalizedString(context, "title_thanks"),
            onCloseScreen = { onSuccessAction() }
        )
        VerticalSpacer(appDimens().spacingLarge, null)
        // contentDescription is null, so accessibility services get no label for this image.
        Image(
            painter = painterResource(R.drawable.ic_reservation_success),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth().padding(top = appDimens().spacingMedium)
        )
        VerticalSpacer(appDimens().spacingMedium, null)
        Text(
            text = getLocalizedString(context, "reservation_thanks_message"),
            modifier = Modifier.fillMaxWidth(),
            color = appColors().textPrimary,
            textAlign = TextAlign.Center,
            style = appTypography().title
        )
        VerticalSpacer(appDimens().spacingSmall, null)
        Text(
            text = getLocalizedString(context, "reservation_thanks_message_subtitle"),
            modifier = Modifier.fillMaxWidth(),
            color = appColors().textPrimary,
            textAlign = TextAlign.Center,
            style = appTypography().body
        )
        VerticalSpacer(appDimens().spacingLarge, null)
        // The trailing lambda is the click handler. It repeats the header's close behaviour.
        PrimaryButton(Modifier.fillMaxWidth(), getLocalizedString(context, "pop_up_got_it_button"), color)
        { onSuccessAction() }
        VerticalSpacer(appDimens().spacingLarge, null)
    }
}
