/*
 * Shows NavMenuScreenUI with no state, the header colour and menu and back actions that do nothing
 * when invoked.
 */
package com.welmeLor.presentation.screen.other.nav_menu

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ui.AppColors

@Composable
fun NavMenuScreenLambda2() {
    NavMenuScreenUI(
        modifier = Modifier,
        state = null,
        appColor = AppColors.headerColor,
        onNavigationMenuAction = { },
        onNavigationBackAction = { }
    )
}
