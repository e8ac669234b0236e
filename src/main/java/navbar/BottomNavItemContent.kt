/*
 * Renders one bottom navigation entry inside a caller's constraint layout. It picks an icon by
 * page number and tints it by selection state. On the loyalty page, when a user is present, it
 * adds a circular points badge. A text label sits under the icon. All pieces are placed through
 * references from the passed constraint scope, and the badge and label are linked to the icon.
 */
package navbar

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.welmeLor.R
import com.welmeLor.data.model.objects.user.User
import com.welmeLor.presentation.navigation.MainScreen
import ui.AppColors
import theme.AppTheme

@Composable
fun ColumnScope.BottomNavItemContent(
    constraintScope: ConstraintLayoutScope,
    padding: Dp,
    selectedPage: Int,
    selected: Boolean,
    selectedTint: Color,
    unselectedTint: Color,
    user: User?
) {
    // Three references are created on every composition; the badge reference stays unused when no
    // badge is drawn.
    val (pointsTxt, icon, label) = constraintScope.createRefs()

    // Unknown page numbers fall back to the home icon, matching the label's fallback key.
    val navIcon = when (selectedPage) {
        MainScreen.HOME_NAV_BAR.page -> R.drawable.ic_bottom_navigation_home
        MainScreen.MENU_NAV_BAR.page -> R.drawable.ic_bottom_navigation_menu
        MainScreen.PROFILE_NAV_BAR.page -> R.drawable.ic_bottom_navigation_profile
        MainScreen.LOYALTY_NAV_BAR.page -> R.drawable.ic_bottom_navigation_loyalty
        MainScreen.OTHER_NAV_BAR.page -> R.drawable.ic_bottom_navigation_other
        else -> R.drawable.ic_bottom_navigation_home
    }

    // The icon is pinned to all four parent edges and its height is half the padding, so 80 dp of
    // padding gives a 40 dp tall icon; the content description is an empty string.
    Icon(
        painterResource(navIcon),
        "",
        with(constraintScope) { Modifier.constrainAs(icon, ConstrainAsLambda) }.height(padding / 2),
        if (selected) selectedTint else unselectedTint
    )

    // Loyalty points badge shown next to the loyalty icon
    if (selectedPage == MainScreen.LOYALTY_NAV_BAR.page && user != null) {

        Box(
            with(constraintScope) {
                // The badge's top aligns with the icon's top and its start with the icon's end,
                // shifted by the theme padding; the circle background is applied after the
                // constraints.
                Modifier
                    .padding(start = AppTheme.dimens.pointsPadding, top = AppTheme.dimens.pointsTopOffset)
                    .constrainAs(pointsTxt) {
                        top.linkTo(icon.top)
                        start.linkTo(icon.end)
                    }
            }.background(AppColors.badgeBackground, CircleShape),
            contentAlignment = Alignment.Center
        ) {
            // The badge shows user.lp as plain text, with no formatting or upper limit applied.
            Text(
                user.lp.toString(),
                Modifier.padding(AppTheme.dimens.pointsPadding),
                color = AppColors.badgeText,
                style = AppTheme.typography.pointsStyle
            )
        }
    }

    // visible is fixed to true, so the label never animates out; the wrapper only supplies the
    // AnimatedVisibilityScope that BottomNavLabel requires.
    AnimatedVisibility(
        visible = true,
        modifier = with(constraintScope) {
            Modifier
                .padding(bottom = AppTheme.dimens.labelBottomPadding)
                .constrainAs(label) {
                    // Linking both start and end to the icon centers the label horizontally under
                    // it.
                    top.linkTo(icon.bottom)
                    start.linkTo(icon.start)
                    end.linkTo(icon.end)
                }
        }
    ) {
        BottomNavLabel(
            page = selectedPage,
            isSelected = selected,
            selectedColor = selectedTint,
            unselectedColor = unselectedTint
        )
    }
}
