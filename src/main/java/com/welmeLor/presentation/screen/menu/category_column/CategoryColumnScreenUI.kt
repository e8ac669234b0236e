/*
 * Shows one menu section as a full-width screen. A ConstraintLayout holds a Column and a
 * status-text footer. The Column has a header with the section title and a back action, then a
 * MenuList limited to that section. All data and callbacks come from the MenuWrapper. A color
 * taken from the config styles tints both the header and the status text.
 */
package com.welmeLor.presentation.screen.menu.category_column

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.welmeLor.data.model.menu.section.Section
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.constraintlayout.compose.ConstraintLayout
import com.welmeLor.presentation.screen.base.BaseHeader
import com.welmeLor.presentation.screen.menu._wrapper.MenuWrapper
import androidx.compose.foundation.lazy.rememberLazyListState
import menulist.MenuList
import components.renderStatusText
import theme.AppTheme
import ui.AppColors

@Composable
fun CategoryColumnScreenUI(menuWrapper: MenuWrapper) {
    val config = menuWrapper.config
    // Either the styles or the color may be null, and both cases give Color.Black.
    val colorString = config.styles?.color
    // A color string that parseColor cannot read throws here rather than falling back; only a
    // missing color uses Color.d.
    val appColor = colorString?.let { Color(android.graphics.Color.parseColor(it)) } ?: Color.Black

    // The wrapper's modifier is the base for the outer layout, the content and the footer, so
    // whatever it carries is applied at each of those three levels.
    val mod = menuWrapper.modifier
        .fillMaxWidth()
        .background(color = AppTheme.colors.backgroundColor, shape = RectangleShape)
    ConstraintLayout(
        modifier = mod, content = {
            val (footer, content) = createRefs()

            val contentModifier = menuWrapper.modifier.background(AppTheme.colors.backgroundColor, shape = RectangleShape).fillMaxWidth().constrainAs(content) {
                    // The content is not linked to the end edge, so its width comes from
                    // fillMaxWidth.
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    bottom.linkTo(parent.bottom)
                }

            Column(modifier = contentModifier) {
                // A null section gives an empty title here and an empty section list for MenuList
                // below.
                BaseHeader(text = menuWrapper.section?.title ?: "", color = appColor, onNavigationUpAction = { menuWrapper.onNavigationBackAction() })

                // Both order callbacks are no-ops on this screen
                MenuList(Modifier, rememberLazyListState(), menuWrapper.isLoggedIn, config, menuWrapper.menuController.menu, listOfNotNull(menuWrapper.section as Section<Any>?), {}, remember { menuWrapper.onRemoveFavoriteAction }, remember { menuWrapper.onAddFavoriteAction }, remember { menuWrapper.onAddToCart }, remember { menuWrapper.onProductSelection }, {}, {}, remember { menuWrapper.onOpenGuided }, {})
            }

            renderStatusText(menuWrapper.modifier.constrainAs(footer) {
                        // Linking all four edges to the parent centers the footer over the
                        // content.
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        bottom.linkTo(parent.bottom)
                    }.background(AppColors.statusBackground, shape = RectangleShape), menuWrapper.viewState.message, appColor)
        })
}
