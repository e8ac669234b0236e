/*
 * Shows a thank-you sheet after a contact request: a header with a close action, an illustration,
 * a centred message and a confirmation button. These are stacked in one column pinned to the top
 * of a constraint layout. The header's close action and the button both call the same
 * onCancelAction, so the caller decides what dismissing does. Each text is looked up by key
 * through StringResources with the current context, and colours, spacing and typography come from
 * the theme accessors. Two previews render the sheet in the light and dark themes.
 */
package com.welmeLor.presentation.screen.other.contact_us.thank_you

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout
import buttons.PrimaryButton
import ui.AppColors
import com.welmeLor.R
import com.welmeLor.presentation.screen.sheet.BaseSheetHeader
import app.ui.compose.ComposeComponents
import ui.sheet.SheetState
import localization.StringResources
import theme.AppTheme
import theme.appColors
import theme.appDimens
import theme.appTypography

/**
 * state is optional and is passed unchanged to BaseSheetHeader; appColor tints only the primary
 * button, while the background and text colours follow the theme.
 */
@Composable
fun ContactUsThanksScreenUI(
    modifier: Modifier = Modifier,
    state: SheetState? = null,
    appColor: Color,
    onCancelAction: () -> Unit
){
    // The context is read once per composition and reused for all three string lookups below.
    val context = LocalContext.current
    ConstraintLayout(
        modifier = modifier
            .background(
                AppColors.backgroundColor(appColors()),
                RectangleShape
            )
            .fillMaxWidth()
            .padding(
                horizontal = appDimens().mediumPadding
            )
    ) {
        // Only one reference is created because the column is the sole constrained child; with no
        // bottom link it sits at the top and takes its own height.
        val (content) = createRefs()
        Column(
            modifier = Modifier.constrainAs(content) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
        ) {
            BaseSheetHeader(
                state = state,
                text = StringResources.getString(context, "thank_you_title"),
                onCloseScreen = { onCancelAction() }
            )
            // Panels sized by itemSpacing act as vertical gaps between the sections.
            ComposeComponents.Panel(thickness = appDimens().itemSpacing, modifier = Modifier)
            // A null contentDescription leaves the image without an accessibility label, so it is
            // treated as decorative.
            Image(
                painter = painterResource(id = R.drawable.icon_contact_us_thanks),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = appDimens().mediumPadding)
            )
            ComposeComponents.Panel(thickness = appDimens().itemSpacing, modifier = Modifier)
            // An explicit fontSize overrides the one inside style; here both come from bodyText,
            // so they match.
            Text(
                text = StringResources.getString(context, "contact_thank_message"),
                modifier = Modifier.fillMaxWidth(),
                color = AppColors.textColor(appColors()),
                fontSize = appTypography().bodyText.fontSize,
                textAlign = TextAlign.Center,
                style = appTypography().bodyText
            )
            ComposeComponents.Panel(thickness = appDimens().itemSpacing, modifier = Modifier)
            PrimaryButton(
                modifier = Modifier.fillMaxWidth(),
                text = StringResources.getString(context, "pop_up_got_it_button"),
                color = appColor,
                onClick = { onCancelAction() }
            )
            // The last gap uses bottomSpacing instead of itemSpacing to leave room below the
            // button.
            ComposeComponents.Panel(thickness = appDimens().bottomSpacing, modifier = Modifier)
        }
    }
}

@Composable
@Preview
private fun CancelReservationLightPreview(){
    AppTheme(
        useDarkTheme = false,
        content = {
            ContactUsThanksScreenUI(appColor = Color.Black) {

            }
        }
    )
}

@Composable
@Preview
private fun CancelReservationDarkPreview(){
    AppTheme(
        useDarkTheme = true,
        content = {
            ContactUsThanksScreenUI(appColor = Color.Black) {

            }
        }
    )
}
