/*
 * Renders a navigation menu screen from a NavMenuState. While the state reports loading, it shows
 * only a centred loading overlay. Otherwise it shows a header with the menu title and a lazy list
 * with one row per child entry. Each row has an icon, the child's title and a forward arrow, and
 * passes its NavChildren to onNavigationMenuAction when tapped. The header's up action is
 * forwarded to onNavigationBackAction.
 */
package com.welmeLor.presentation.screen.other.nav_menu

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayout
import com.welmeLor.R
import com.welmeLor.data.model.responses.navMenu.NavChildren
import com.welmeLor.presentation.screen.base.BaseHeader
import components.AppDivider
import app.ui.compose.ComposeComponents.IconResource
import app.ui.compose.ComposeComponents.TintedImage
import loading.LoadingOverlay
import state.NavMenuState
import ui.AppColors
import theme.AppTheme
import theme.appColors
import theme.appDimens
import theme.appTypography

@Composable
fun NavMenuScreenUI(
    modifier: Modifier = Modifier,
    state: NavMenuState?,
    appColor: Color,
    onNavigationMenuAction: (NavChildren?) -> Unit,
    onNavigationBackAction: () -> Unit
) {
    val response = state?.navMenu
    // A null state skips the loading branch and falls through to the list, so it draws a header
    // with an empty title and no rows, as the previews do.
    if (state != null && state.isLoading) {
        Column(
            Modifier.fillMaxSize().background(appColors.backgroundColor),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            LoadingOverlay(Modifier.background(AppColors.loaderBackground), true, appColor)
        }
    } else {
        Column(
            modifier.fillMaxSize().background(appColors.backgroundColor)
        ) {
            BaseHeader(
                text = response?.title ?: "",
                color = appColor, onNavigationUpAction = { onNavigationBackAction() })
            LazyColumn(
                Modifier,
                contentPadding = PaddingValues(vertical = appDimens.spacing)
            ) {
                // The item count is the size of the children list. A missing menu or children list
                // gives 0, so only the header is drawn.
                items(response?.children?.size ?: 0) { index ->
                    val children = response?.children?.get(index)
                    // ifEmpty turns an empty file list into null before get(0), so an item with no
                    // files yields a null image rather than an index error and takes the fallback
                    // icon branch. For example, files = [] gives null and the bundled icon, while
                    // files = [a, b] gives a.fileUrl.
                    val image = response?.children?.get(index)?.file?.ifEmpty { null }?.get(0)?.fileUrl
                    // The whole row is the click target and passes the child it was built from,
                    // which is null if that list entry is null.
                    ConstraintLayout(
                        modifier = Modifier
                            .clickable { onNavigationMenuAction(children) }
                            .fillParentMaxWidth()
                            .height(appDimens.itemHeight)
                            .padding(appDimens.edgePadding)
                            .background(appColors.backgroundColor)
                    ) {
                        // The icon is pinned to the start, the title follows the icon, and the
                        // arrow is pinned to the end; all three are centred vertically in the row.
                        val (navImage, navTitle, navArrow) = createRefs()

                        if (image != null) {
                            TintedImage(
                                modifier = Modifier
                                    .constrainAs(navImage) {
                                        top.linkTo(parent.top)
                                        bottom.linkTo(parent.bottom)
                                        start.linkTo(parent.start)
                                    }
                                    .height(appDimens.iconSize)
                                    .width(appDimens.iconSize),
                                imageUrl = image,
                                tint = appColor,
                            )
                        } else {
                            // Fall back to a bundled icon when the item has no image file
                            IconResource(
                                modifier = Modifier
                                    .constrainAs(navImage) {
                                        top.linkTo(parent.top)
                                        bottom.linkTo(parent.bottom)
                                        start.linkTo(parent.start)
                                    }
                                    .height(appDimens.iconSize)
                                    .width(appDimens.iconSize),
                                tint = appColor,
                                icon = R.drawable.nav_menu_more_image,
                                contentDescription = response?.children?.get(index)?.title ?: ""
                            )
                        }

                        Text(children?.title ?: "", color = appColors.contentColor,
                            modifier = Modifier
                                .constrainAs(navTitle) {
                                    top.linkTo(parent.top)
                                    bottom.linkTo(parent.bottom)
                                    // The title's horizontal position depends on the icon's end
                                    // edge, so changing the icon size or constraints shifts every
                                    // title.
                                    start.linkTo(navImage.end)
                                }
                                .padding(start = appDimens.spacing),
                            textAlign = TextAlign.Start,
                            style = appTypography.itemTitle)
                        // The arrow has no click handler of its own, so taps on it reach the row's
                        // clickable.
                        IconResource(
                            icon = R.drawable.arrow_forward,
                            contentDescription = "",
                            modifier = Modifier
                                .constrainAs(navArrow) {
                                    top.linkTo(parent.top)
                                    bottom.linkTo(parent.bottom)
                                    end.linkTo(parent.end)
                                }
                                .padding(end = appDimens.edgePadding),
                            tint = appColors.contentColor
                        )
                    }
                    // The divider is emitted inside each item after its row, so the last row also
                    // gets one.
                    AppDivider(modifier = Modifier.fillMaxWidth())
                }
            }
        }
    }
}

@Composable
private fun NavMenuDarkPreview() {
    // A null state here renders the dark theme's empty header and an empty list, with
    // Color.Unspecified as the accent.
    AppTheme(useDarkTheme = true) {
        NavMenuScreenUI(state = null, appColor = Color.Unspecified, onNavigationMenuAction = {}, onNavigationBackAction = {})
    }
}

@Composable
private fun NavMenuLightPreview() {
    // Same call as the dark preview, under the light theme.
    AppTheme(useDarkTheme = false) {
        NavMenuScreenUI(state = null, appColor = Color.Unspecified, onNavigationMenuAction = {}, onNavigationBackAction = {})
    }
}
