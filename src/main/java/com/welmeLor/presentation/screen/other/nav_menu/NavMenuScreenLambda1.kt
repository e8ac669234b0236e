/*
 * Calls NavMenuScreenUI with null state, the header colour and empty menu and back callbacks, so
 * no data or navigation is wired in.
 */
package com.welmeLor.presentation.screen.other.nav_menu

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ui.AppColors

@Composable
fun NavMenuScreenLambda1() {
    NavMenuScreenUI(
        modifier = Modifier,
        state = null,
        appColor = AppColors.headerColor,
        onNavigationMenuAction = { },
        onNavigationBackAction = { }
    )
}
