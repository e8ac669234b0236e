/*
 * Binds the view model's appColor to NavMenuCommonScreenUI, passing the menu entry and back
 * callback through unchanged.
 */
package com.welmeLor.presentation.screen.other.nav_menu.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import com.welmeLor.data.model.responses.navMenu.NavChildren

@Composable
fun NavMenuCommonScreen(
    model: NavMenuCommonViewModel = hiltViewModel(),
    navChildren: NavChildren,
    onNavigationBackAction: () -> Unit
) {
    // Only appColor is read from the view model, and the header is tinted with it.
    NavMenuCommonScreenUI(
        modifier = Modifier,
        navChildren = navChildren,
        color = model.appColor,
        onNavigationBackAction = onNavigationBackAction
    )
}
