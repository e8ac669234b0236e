/*
 * Turns the style color from the view model's config into a Compose color and passes it, with the
 * sheet state and the open-mail callback, to the stateless PostVerificationScreenUI.
 */
package com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signUp.verification.post

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.hilt.navigation.compose.hiltViewModel
import android.graphics.Color
import ui.sheet.SheetState

@Composable
fun PostVerificationScreen(
    modifier: Modifier = Modifier,
    model: PostVerificationViewModel? = hiltViewModel(),
    state: SheetState,
    onEmailAction:()->Unit
) {

    val hexColor = model?.config?.styles?.color

    // Button color from the config styles, or the fallback when none is set
    val appColor = hexColor?.let {
        // Color.parseColor reads a hex string such as "#FF0000" into an ARGB Int, which the
        // Compose Color constructor then wraps.
        ComposeColor(Color.parseColor(it))
    }?: ComposeColor.Black

    PostVerificationScreenUI(
        modifier = modifier,
        state = state,
        color = appColor,
        onOpenEmailAction = onEmailAction
    )
}
