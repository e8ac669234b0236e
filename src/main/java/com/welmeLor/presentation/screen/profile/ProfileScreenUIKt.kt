/*
 * Renders a profile screen as a colored header bar above a lazy list of rows built from
 * ProfilePageData. ProfileScreenUI draws the header and passes the data, caller modifier, color
 * and both callbacks to invokeProfileScreenUILazy. That function makes one ProfileRow per page and
 * holds each row's switch state. ProfileRow uses ConstraintLayout to place an icon, a title,
 * optional badges, counters and a switch, and a trailing arrow that most right-side elements are
 * anchored to. Row taps send the page id up through onNavigationScreen, and switch toggles go up
 * through onDarkModeAction.
 */
package com.welmeLor.presentation.screen.profile

import com.welmeLor.R
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout
import com.welmeLor.data.model.objects._mapping.profile.ProfilePage
import com.welmeLor.data.model.objects._mapping.profile.ProfilePageData
import com.welmeLor.data.model.objects._mapping.profile.ProfilePageScreen
import app.ui.compose.ComposeComponents.Divider
import app.ui.compose.ComposeComponents.IconResource
import androidx.compose.ui.unit.dp
import components.squareBadge
import theme.DarkAccent
import theme.ImportantBadge
import theme.LightBadge
import theme.OnAccent
import theme.SwitchUncheckedTrack
import theme.AppTheme

/**
 * Dark-theme preview with two pages that share id 0, so both rows would report 0 on tap; the empty
 * lambdas make taps and toggles do nothing.
 */
@Preview
@Composable
private fun ProfileDarkPreview() {
    AppTheme(
        useDarkTheme = true,
    ) {
        ProfileScreenUI(
            Modifier,
            Color.Green,
            ProfilePageData(
                headerTitle = "album",
                profilePage = listOf(
                    ProfilePage(
                        id = 0,
                        hasSwitch = false,
                        title = "Profile",
                    ),
                    ProfilePage(
                        id = 0,
                        hasSwitch = false,
                        title = "Profile",
                    )
                )
            ),
            { },
            { },
        )
    }
}

/**
 * Light-theme preview with the same data as the dark one, with Color.Black as appColor.
 */
@Preview
@Composable
private fun ProfileLightPreview() {
    AppTheme(
        useDarkTheme = false,
    ) {
        ProfileScreenUI(
            Modifier,
            Color.Black,
            ProfilePageData(
                headerTitle = "album",
                profilePage = listOf(
                    ProfilePage(
                        id = 0,
                        hasSwitch = false,
                        title = "Profile",
                    ),
                    ProfilePage(
                        id = 0,
                        hasSwitch = false,
                        title = "Profile",
                    )
                )
            ),
            { },
            { },
        )

    }
}

/**
 * The caller's modifier is applied to the outer Column, the header Text and, through the list, to
 * elements inside every row, so whatever it carries, such as padding, repeats in each of those
 * places. A null profilePageData gives an empty header title and a list with no rows.
 */
@Composable
fun ProfileScreenUI(
    modifier: Modifier = Modifier,
    appColor: Color,
    profilePageData: ProfilePageData?,
    onDarkModeAction: (Boolean) -> Unit,
    onNavigationScreen: (Int) -> Unit,
) {
    // The header and the list stack inside a full-size column painted with the theme's screen
    // background.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(AppTheme.colors.screenBackground, RectangleShape),
    ) {
        // Header bar: app color in light theme, dark accent otherwise
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(AppTheme.dimens.rowHeight)
                .background(if (AppTheme.colors.isLight) appColor else DarkAccent, RectangleShape),
            contentAlignment = Alignment.Center,
        ) {
            // A missing header title shows as an empty string, so the bar keeps its height even
            // when there is no data.
            Text(
                text = profilePageData?.headerTitle ?: "",
                modifier = modifier,
                color = OnAccent,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.headerStyle,
            )
        }
        // Arguments are positional and in a different order from this function's own parameters,
        // so they must match the helper's signature exactly: data, modifier, navigation callback,
        // color, dark-mode callback.
        invokeProfileScreenUILazy(profilePageData, modifier, onNavigationScreen, appColor, onDarkModeAction)
    }
}

/**
 * Builds the scrolling list of rows and owns the local checked state that each row's switch shows.
 */
@Composable
private fun invokeProfileScreenUILazy(
    data: ProfilePageData?,
    modifier: Modifier,
    onNavigationScreen: (Int) -> Unit,
    color: Color,
    onDarkModeAction: (Boolean) -> Unit
) {
    // A fresh Modifier is used here, so the caller's modifier does not reach the list container,
    // only the elements inside each row.
    LazyColumn(
        modifier = Modifier,
        contentPadding = PaddingValues(vertical = AppTheme.dimens.spacingMedium),
    ) {
        // Falls back to 0 when the data or its page list is null, so no rows are composed and
        // get(index) is never called.
        val size = data?.profilePage?.size ?: 0
        // Items are keyed by position only. The remembered switch state is re-seeded when the page
        // at that index, or its dark mode value, changes.
        items(size) { index: Int ->
            val profileD = data?.profilePage?.get(index)
            // Seeded from isDarkModeEnabled, and seeded again whenever the page or that value
            // changes. It is updated
            // after the callback so the switch flips at once, without waiting for the data to come
            // back.
            var checked by remember(profileD?.id, profileD?.isDarkModeEnabled) {
                // The state type is Boolean?, so a page whose isDarkModeEnabled is null starts as
                // null, and ProfileRow shows that as off.
                mutableStateOf(profileD?.isDarkModeEnabled)
            }
            // onClick reports the page id, or -1 when the page at this index is null; for example,
            // a page with id 3 calls onNavigationScreen(3).
            ProfileRow(
                page = profileD,
                modifier = modifier,
                color = color,
                checked = checked,
                onCheckedChange = {
                    onDarkModeAction(it)
                    checked = it
                },
                onClick = {
                    onNavigationScreen(
                        profileD?.id ?: -1,
                    )
                },
            )
        }
    }
}

/**
 * Draws one fixed-height row. checked only matters when the page has a switch, and onClick fires
 * for a tap anywhere on the row.
 */
@Composable
private fun ProfileRow(
    page: ProfilePage?,
    modifier: Modifier,
    color: Color,
    checked: Boolean?,
    onCheckedChange: (Boolean) -> Unit,
    onClick: () -> Unit,
) {
    // clickable comes first in the chain, so the whole row area, background included, is the touch
    // target. The fixed rowHeight gives the parent top and bottom that every child centers
    // between.
    val rowModifier = modifier
        .clickable(onClick = onClick)
        .fillMaxWidth()
        .height(AppTheme.dimens.rowHeight)
        .background(AppTheme.colors.screenBackground, RectangleShape)
    ConstraintLayout(
        modifier = rowModifier
    ) {
        // One reference for each element the row can show. Most are composed only under
        // conditions, and each constraint below links only to references whose elements are
        // composed in the same case.
        val (icon, title, subTitle, importantCounterText, counterText, secondIcon, secondCounter, thirdIcon,
            thirdCounter, switch, arrowIcon) = createRefs()

        // Leading icon pinned to the parent start. The page title doubles as its content
        // description, and the tint falls back to appColor when the page gives none.
        IconResource(
            modifier = Modifier
                .padding(start = AppTheme.dimens.spacingMedium)
                .size(AppTheme.dimens.iconSize)
                .constrainAs(icon) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                },
            icon = page?.icon,
            contentDescription = page?.title ?: "",
            tint = page?.mainTintColorIcon ?: color
        )

        // Here constrainAs comes before the start padding, so the gap after the icon is padding
        // inside the title's own constrained box.
        Text(
            modifier = modifier
                .constrainAs(title) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(icon.end)
                }
                .padding(start = AppTheme.dimens.spacingMedium),
            text = page?.title ?: "",
            color = AppTheme.colors.primaryText,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.bodyStyle,
        )

        // Shown only when subTitle is non-null, centered vertically on the arrow and ending at the
        // arrow's start.
        page?.subTitle?.let {
            Text(
                modifier = modifier
                    .padding(end = AppTheme.dimens.spacingMedium)
                    .constrainAs(subTitle) {
                        top.linkTo(arrowIcon.top)
                        bottom.linkTo(arrowIcon.bottom)
                        end.linkTo(arrowIcon.start)
                    }
                    .padding(start = AppTheme.dimens.spacingMedium),
                text = it,
                color = AppTheme.colors.primaryText,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.bodyStyle,
            )
        }

        // Shown only for counts above 0. squareBadge is applied for counts up to 99, so 99 gets it
        // and 100 does not.
        page?.importantCounter?.let { counter ->
            if (counter > 0) {
                Text(
                    modifier = Modifier
                        .padding(end = AppTheme.dimens.spacingMedium)
                        .background(ImportantBadge, CircleShape)
                        .let { if (counter <= 99) it.squareBadge() else it }
                        .padding(AppTheme.dimens.spacingSmall)
                        .constrainAs(importantCounterText) {
                            top.linkTo(arrowIcon.top)
                            bottom.linkTo(arrowIcon.bottom)
                            end.linkTo(arrowIcon.start)
                        },
                    text = counter.toString(),
                    color = OnAccent,
                    textAlign = TextAlign.Center,
                    style = AppTheme.typography.bodyStyle,
                )
            }
        }

        // With showZeroValues true, 0 shows as a badge; otherwise only positive counts show. For
        // example, counter 0 with showZeroValues null is hidden, and negative values never show.
        // The badge is LightBadge in light theme and DarkAccent otherwise.
        page?.counter?.let { counter ->
            if (if (page?.showZeroValues == true) counter >= 0 else counter > 0) {
                Text(
                    modifier = Modifier
                        .padding(end = AppTheme.dimens.spacingMedium)
                        .background(if (AppTheme.colors.isLight) LightBadge else DarkAccent, CircleShape)
                        .let { if (counter <= 99) it.squareBadge() else it }
                        .padding(AppTheme.dimens.spacingSmall)
                        .constrainAs(counterText) {
                            top.linkTo(arrowIcon.top)
                            bottom.linkTo(arrowIcon.bottom)
                            end.linkTo(arrowIcon.start)
                        },
                    text = counter.toString(),
                    color = OnAccent,
                    textAlign = TextAlign.Center,
                    style = AppTheme.typography.bodyStyle,
                )
            }
        }

        // Shown when thirdCounter is above 0. On the FAVORITE page any non-null value is shown, 0
        // included.
        if (page?.thirdCounter != null && (page.thirdCounter > 0 || page.id == ProfilePageScreen.FAVORITE.page)) {
            Text(
                modifier = Modifier
                    .padding(end = AppTheme.dimens.spacingSmall)
                    .constrainAs(thirdCounter) {
                        top.linkTo(thirdIcon.top)
                        bottom.linkTo(thirdIcon.bottom)
                        end.linkTo(thirdIcon.start)
                    },
                text = "${page.thirdCounter}",
                color = AppTheme.colors.primaryText,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.bodyStyle,
            )

            // The third icon's end follows the same test as the second group below, so it links to
            // the second group only when that group is composed. It links to secondIcon when
            // reverseIconText puts the icon leftmost, and to secondCounter otherwise.
            IconResource(
                modifier = modifier
                    .padding(end = AppTheme.dimens.spacingMedium)
                    .constrainAs(thirdIcon) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        // Sits left of the second counter and its icon when those are shown
                        end.linkTo(
                            if (page.secondCounter != null &&
                                (page.secondCounter > 0 || page.id == ProfilePageScreen.FAVORITE.page)
                            ) (if (page.reverseIconText == true) secondIcon.start else secondCounter.start)
                            else arrowIcon.start
                        )
                    },
                icon = page.thirdIcon,
                contentDescription = "",
                tint = page.thirdTintColor ?: color
            )
        }

        // Same visibility rule as the third counter: positive values, or any non-null value on the
        // FAVORITE page.
        if (page?.secondCounter != null && (page.secondCounter > 0 || page.id == ProfilePageScreen.FAVORITE.page)) {
            // reverseIconText swaps the order of the second counter and its icon
            Text(
                modifier = Modifier
                    .padding(end = AppTheme.dimens.spacingMedium)
                    .constrainAs(secondCounter) {
                        top.linkTo(secondIcon.top)
                        bottom.linkTo(secondIcon.bottom)
                        // With reverseIconText true the order from left is icon, counter, arrow;
                        // otherwise it is counter, icon, arrow.
                        end.linkTo(if (page.reverseIconText == true) arrowIcon.start else secondIcon.start)
                    },
                text = "${page.secondCounter}",
                color = AppTheme.colors.primaryText,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.bodyStyle,
            )

            IconResource(
                modifier = modifier
                    .padding(end = AppTheme.dimens.spacingMedium)
                    .constrainAs(secondIcon) {
                        top.linkTo(arrowIcon.top)
                        bottom.linkTo(arrowIcon.bottom)
                        // Mirrors the counter's rule so that the two ends never both point at each
                        // other. Whichever element is rightmost links to the arrow.
                        end.linkTo(if (page.reverseIconText == true) secondCounter.start else arrowIcon.start)
                    },
                icon = page.secondIcon,
                contentDescription = "",
                tint = page.secondTintColor ?: color
            )
        }

        // hasSwitch null counts as false. checked == true turns a null state into off. Each toggle
        // goes to onCheckedChange, which in the list sends it to onDarkModeAction and then updates
        // the local state.
        if (page?.hasSwitch == true) {
            Switch(
                checked = checked == true,
                onCheckedChange = { onCheckedChange(it) },
                modifier = modifier
                    .padding(end = AppTheme.dimens.spacingMedium)
                    .height(AppTheme.dimens.spacingSmall)
                    .constrainAs(switch) {
                        top.linkTo(arrowIcon.top)
                        bottom.linkTo(arrowIcon.bottom)
                        end.linkTo(arrowIcon.start)
                    },
                colors = SwitchDefaults.colors(
                    checkedThumbColor = OnAccent,
                    checkedTrackColor = color,
                    uncheckedThumbColor = OnAccent,
                    uncheckedTrackColor = SwitchUncheckedTrack,
                )
            )
        }

        // Arrow is collapsed to a smaller width when the page hides it
        IconResource(
            modifier = modifier
                .width(if (page?.showArrow == true) AppTheme.dimens.arrowSize else AppTheme.dimens.collapsedSize)
                .padding(end = AppTheme.dimens.spacingMedium)
                .constrainAs(arrowIcon) {
                    // The arrow is always composed, even at its collapsed width, because the
                    // subtitle, badges, switch and icons chain their ends to it.
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    end.linkTo(parent.end)
                },
            icon = R.drawable.ic_chevron_right, // arrow icon drawable
            contentDescription = "",
            tint = AppTheme.colors.primaryText
        )
    }
    // The divider is drawn below the ConstraintLayout, outside the clickable row, so tapping it
    // does not navigate.
    Divider(Modifier.fillMaxWidth(), 1.dp)
}
