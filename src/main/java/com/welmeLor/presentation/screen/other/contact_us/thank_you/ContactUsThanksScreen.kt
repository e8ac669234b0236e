/*
 * Resolves the accent color from the injected view model's config and shows the thank-you UI, with
 * its cancel action wired to back navigation.
 */
package com.welmeLor.presentation.screen.other.contact_us.thank_you

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.hilt.navigation.compose.hiltViewModel
import com.welmeLor.presentation.screen.other.contact_us.ContactUsViewModel
import ui.sheet.SheetState

@Composable
fun ContactUsThanksScreen(
    modifier: Modifier = Modifier,
    model: ContactUsViewModel? = hiltViewModel(),
    state: SheetState,
    onNavigationBackAction: () -> Unit,
) {
    // A null model, config or color string falls back to black; parseColor throws on a string it
    // can't parse.
    val appColor = model?.config?.styles?.color?.let { color ->
        Color(android.graphics.Color.parseColor(color))
    } ?: Color.Black
    ContactUsThanksScreenUI(
        modifier = modifier,
        state = state,
        appColor = appColor,
        onCancelAction = onNavigationBackAction
    )
}
