/*
 * Draws the home screen's top bar as a Material3 TopAppBar whose title slot holds a
 * ConstraintLayout. Inside it, the app name sits at the top and a rounded search placeholder row
 * sits below it, both inset by the same horizontal padding. Colors come from AppColors using the
 * local or current color scheme, and spacing comes from the LocalDimens values, so both follow the
 * active theme.
 */
package com.welmeLor.presentation.screen.home

import com.welmeLor.R
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.ui.compose.ComposeComponents.IconResource as AppIcon
import theme.appColors as currentColorScheme
import style.currentIcons
import ui.AppColors
import theme.LocalAppDimens as LocalDimens
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.font.FontWeight

/**
 * The opt-in is required because TopAppBar is marked experimental in Material3.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HomeTopAppBar(
    modifier: Modifier = Modifier,
) {

    TopAppBar(
        title = { HomeTopAppBarContent() },
        modifier = modifier.statusBarsPadding(),
        colors = TopAppBarDefaults.topAppBarColors(),
    )

}


@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun HomeTopAppBarContent() {

    val dimes = LocalDimens.current

    // The content paints its own topBarBackground across the whole title slot, over the default
    // bar colors.
    val outer = Modifier.fillMaxWidth(1f)
        .fillMaxHeight()
        .background(
            color = AppColors.topBarBackground(AppColors.LocalColorScheme.current),
            shape = RectangleShape
        )

    ConstraintLayout(
        modifier = outer,
        content = {
            val (title, searchBar) = createRefs()

                    Text(
                text = stringResource(R.string.app_name),
                        modifier = Modifier.constrainAs(title) {

                            // The title hangs from the parent top by the top dimension and sits
                            // between equal start and end margins.
                            top.linkTo(parent.top, dimes.top)
                            start.linkTo(parent.start, dimes.horizontalPadding)
                            end.linkTo(parent.end, dimes.horizontalPadding)
                        },
                        color = AppColors.contentColor(AppColors.LocalColorScheme.current),
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.bodyMedium,
                    )

                    Row(
                        modifier = Modifier.fillMaxWidth(1f).height(48.dp)
                            .constrainAs(searchBar) {
                                // Linking to the title's bottom keeps the search row below the
                                // name, with itemSpacing between them. Its fill is the light or
                                // dark search color, chosen by the scheme. RoundedCornerShape(25)
                                // means 25 percent of the shorter side, so the 48dp high row gets
                                // 12dp corners.
                                top.linkTo(title.bottom, dimes.itemSpacing)
                                start.linkTo(parent.start, dimes.horizontalPadding)
                                end.linkTo(parent.end, dimes.horizontalPadding)
                            }
                            .clip(MaterialTheme.shapes.medium)
                            .background(
                                if (AppColors.isLight(currentColorScheme())) AppColors.searchBarLight else AppColors.searchBarDark,
                                RoundedCornerShape(25)
                            ),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The row centers the icon and the hint vertically within its fixed 48dp
                        // height.
                        AppIcon(Modifier, currentIcons().searchIcon)
                        // The hint is drawn at half alpha and has no input handling, so the row
                        // only looks like a search field.
                        Text(
                            text = stringResource(R.string.search_hint),
                            modifier = Modifier.alpha(0.5f),
                            color = AppColors.contentColor(currentColorScheme()),
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    }

        }
    )

}


@Preview
@Composable
private fun SearchBarPreview() {
    // Draws nothing.
}
