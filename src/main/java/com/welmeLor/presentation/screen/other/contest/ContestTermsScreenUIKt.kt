/*
 * Draws a bottom-sheet style terms panel with a translated header, the first contest's terms text
 * and a confirm button. The header's close action and the button both call onOkAction, so the
 * caller decides what dismissal does. Two previews wrap the singleton lambdas in AppTheme, one
 * light and one dark.
 */
package com.welmeLor.presentation.screen.other.contest

import ui.sheet.SheetState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import theme.ActionColor
import com.welmeLor.presentation.screen.sheet.BaseSheetHeader
import buttons.AppButton
import localization.getTranslation
import contest.ContestViewState
import theme.AppTheme

@Composable
@Preview(name = "Terms - Contest in Progress", showSystemUi = true, showBackground = true)
private fun ContestTermsLightPreview() {
    // Light theme paired with the state whose first value is true.
    AppTheme(useDarkTheme = false, content = ComposableSingletons.ContestTermsScreenUIKt.lambda_1)
}

@Composable
@Preview(name = "Terms - Contest Ended Successfully", showSystemUi = true, showBackground = true)
private fun ContestTermsDarkPreview() {
    // Dark theme paired with the state that carries a BaseResponse.
    AppTheme(useDarkTheme = true, content = ComposableSingletons.ContestTermsScreenUIKt.lambda_2)
}

/**
 * sheetState is only forwarded to the header. A null state is allowed and yields empty terms text.
 * color tints the button text, not the panel, whose background comes from the theme.
 */
@Composable
fun ContestTermsScreenUI(
    modifier: Modifier = Modifier,
    sheetState: SheetState? = null,
    state: ContestViewState?,
    color: Color,
    onOkAction: () -> Unit,
) {
    // Needed because getTranslation is called on the Android context.
    val context = LocalContext.current

    // The inset padding comes before background, so the sheet colour stops above the navigation
    // bar area.
    Column(
        modifier = modifier
            .windowInsetsPadding(WindowInsets.navigationBars)
            .background(color = AppTheme.colors.sheetBackgroundColor, shape = RectangleShape)
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        BaseSheetHeader(
            state = sheetState,
            text = context.getTranslation("point_to_redeem_title"),
            onCloseScreen = { onOkAction() }
        )

        Text(
            modifier = Modifier.padding(AppTheme.dimens.screenPadding).fillMaxWidth(),
            text = (state?.contest?.contests?.takeIf { it.isNotEmpty() }?.get(0)?.terms).orEmpty(),
            color = AppTheme.colors.textColor,
            style = AppTheme.typography.paragraphLarge,
            textAlign = TextAlign.Center
        )

        // The two padding calls stack, giving contentPadding on every side plus a further
        // screenPadding below the button.
        AppButton(
            Modifier
                .fillMaxWidth()
                .padding(AppTheme.dimens.contentPadding)
                .padding(bottom = AppTheme.dimens.screenPadding),
            context.getTranslation("pop_up_got_it_button"),
            textColor = color,
            backgroundColor = ActionColor,
            onClick = { onOkAction() },
        )
    }
}
