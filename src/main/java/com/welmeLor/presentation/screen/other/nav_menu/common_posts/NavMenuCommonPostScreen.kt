/*
 * Connects a view model that Hilt provides to the common-posts screen UI; the caller supplies the
 * navigation children and the back callback, and the app color is read from the view model.
 */
package com.welmeLor.presentation.screen.other.nav_menu.common_posts

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import com.welmeLor.data.model.responses.navMenu.NavChildren

@Composable
fun NavMenuCommonPostScreen(
    model: NavMenuCommonPostsViewModel = hiltViewModel(),
    navChildren: NavChildren,
    onNavigationBackAction: () -> Unit,
) {
    // The back callback goes through unchanged as the fourth positional argument; the Modifier is
    // fixed, so callers cannot change the layout here.
    NavMenuCommonPostsScreenUI(
        modifier = Modifier,
        children = navChildren,
        appColor = model.appColor,
        onNavigationBackAction,
    )
}
