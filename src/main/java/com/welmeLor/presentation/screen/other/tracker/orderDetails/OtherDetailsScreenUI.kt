/*
 * Draws the order-summary sheet body: a full-width column holding a header and a panel. Closing
 * the header collapses the optional sheet state inside a coroutine, and two previews render it
 * under light and dark themes.
 */
package com.welmeLor.presentation.screen.other.tracker.orderDetails

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import com.welmeLor.presentation.screen.sheet.BaseSheetHeader
import app.ui.compose.ComposeComponents
import kotlinx.coroutines.launch
import localization.StringResources
import ui.sheet.SheetState
import theme.AppTheme
import ui.AppColors

@Preview(showBackground = true)
@Composable
private fun OtherLightPreview() {
    // The same screen is previewed in light and dark themes so both color sets can be checked.
    AppTheme(useDarkTheme = false) {
        OtherDetailsScreenUI(modifier = Modifier, color = AppColors.whiteBackground)
    }
}

@Preview(showBackground = true)
@Composable
private fun OtherDarkPreview() {
    AppTheme(useDarkTheme = true) {
        OtherDetailsScreenUI(modifier = Modifier, color = AppColors.whiteBackground)
    }
}

@Composable
fun OtherDetailsScreenUI(
    modifier: Modifier = Modifier,
    sheetState: SheetState? = null,
    color: Color
){
    // The context is used to look up the header title by its resource key.
    val context = LocalContext.current
    // The scope survives recomposition and is cancelled when the screen leaves composition, so a
    // pending collapse stops with it.
    val scope = rememberCoroutineScope()

    // The background comes from the active theme's colors, not from the color argument.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = AppColors.backgroundColor(AppTheme.colors),
                shape = RectangleShape
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        BaseSheetHeader(
            state = sheetState,
            text = StringResources.getLocalizedString(context, "order_summary"),
            onCloseScreen = {
                scope.launch {
                    // With no sheet state, closing does nothing.
                    sheetState?.collapse()
                }
            }
        )
        ComposeComponents.Panel(AppTheme.dimens.spacing, Modifier)

    }
}
