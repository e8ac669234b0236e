/*
 * Chooses a localized label for a bottom navigation page by looking up a string key through
 * StringResources with the current context. It draws the label with the theme's label style in the
 * selected or unselected color. It can only be called inside an AnimatedVisibilityScope, which
 * BottomNavItemContent provides.
 */
package navbar

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import com.welmeLor.presentation.navigation.MainScreen
import localization.StringResources
import theme.AppTheme
import ui.components.AppText

@Composable
fun AnimatedVisibilityScope.BottomNavLabel(
    page: Int,
    isSelected: Boolean,
    selectedColor: Color,
    unselectedColor: Color
) {

    // The context comes from the composition local, so each lookup uses the composition's current
    // context.
    val context = LocalContext.current


    AppText(
        text = when (page) {
            // Each page maps to its own key; any other page number falls back to the home key,
            // matching the icon fallback.
            MainScreen.HOME_NAV_BAR.page -> StringResources.getString(
                context,
                "bottom_navigation_home"
            )

            MainScreen.MENU_NAV_BAR.page -> StringResources.getString(
                context,
                "bottom_navigation_menu"
            )

            MainScreen.PROFILE_NAV_BAR.page -> StringResources.getString(
                context,
                "bottom_navigation_profile"
            )

            MainScreen.LOYALTY_NAV_BAR.page -> StringResources.getString(
                context,
                "bottom_navigation_loyalty"
            )

            MainScreen.OTHER_NAV_BAR.page -> StringResources.getString(
                context,
                "bottom_navigation_other"
            )

            else -> StringResources.getString(context, "bottom_navigation_home")
        },
        style = AppTheme.typography.label,
        color = if (isSelected) {
            selectedColor
        } else {
            unselectedColor
        },
    )
}
