/*
 * Renders a settings-style list screen in Compose, showing either a full-screen loader or a header
 * plus one row per feature item from OtherPageData. The caller supplies state, data, an accent
 * colour and two callbacks, and the screen reports row taps through onNavigationScreen and switch
 * changes through onDarkModeAction. Each visible row is a ConstraintLayout in which the trailing
 * icon is pinned to the right edge, and badges, counters, icon groups and the switch are chained
 * leftward from that icon. The only state held here is the per-row switch value, remembered inside
 * the lazy list.
 */
package com.welmeLor.presentation.screen.other

import com.welmeLor.R
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.welmeLor.data.model.objects._mapping.other.OtherPage
import com.welmeLor.data.model.objects._mapping.other.OtherPageData
import app.ui.compose.ComposeComponents
import ui.AppColors
import loading.LoadingOverlay
import theme.AppTheme
import state.OtherUiState

/**
 * Stateless apart from the per-row switch value, so the caller owns loading, data and navigation.
 * A null state counts as not loading, and null data yields an empty header and no rows.
 */
@Composable
fun OtherScreenUI(
    modifier: Modifier = Modifier,
    state: OtherUiState?,
    data: OtherPageData?,
    appColor: Color,
    onDarkModeAction: (Boolean) -> Unit,
    onNavigationScreen: (OtherPage) -> Unit
) {
    // A missing state is treated as false, so the content branch is drawn. For example, state =
    // null gives isLoading = false.
    val isLoading = state?.isLoading ?: false

    // The loading branch builds its own Modifier chain, so padding or sizing passed in through
    // modifier has no effect while loading.
    if (isLoading) {
        // Display a loading indicator in the center of the screen
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(color = AppColors.backgroundColor(AppTheme.colors)),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // isLoading is passed as a constant true because this branch is only reached when
            // loading. The caller's accent colour tints the indicator.
            LoadingOverlay(
                modifier = Modifier.background(color = AppColors.loaderBackground),
                isLoading = true,
                color = appColor
            )
        }
    } else {
        // Main content layout
        Column(
            modifier = modifier
                .fillMaxSize()
                .background(color = AppColors.backgroundColor(AppTheme.colors)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Header section displaying the title of the screen
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(AppTheme.dimens.rowHeight)
                    .background(color = if (AppColors.isDark(AppTheme.colors)) appColor else AppColors.lightHighlight),
                contentAlignment = Alignment.Center
            ) {
                // A null data or null headerTitle renders an empty string rather than hiding the
                // header, so the header bar keeps its height in every case.
                Text(
                    text = data?.headerTitle ?: "",
                    modifier = modifier,
                    color = AppColors.contentOnAccent,
                    textAlign = TextAlign.Center,
                    style = AppTheme.typography.header
                )
            }

            // List of features
            LazyColumn(
                modifier = Modifier,
                contentPadding = PaddingValues(vertical = AppTheme.dimens.spacingMedium)
            ) {
                // The item count is the list size, or 0 when data or its list is null. Each slot
                // reads its item back by index, so the list must not shrink between counting and
                // reading.
                items(data?.otherPageList?.size ?: 0) { index ->
                    val currentItem = data?.otherPageList?.get(index = index)
                    // remember is keyed by the item and its isDarkModeEnabled, so a new item at
                    // this slot or a changed field re-seeds it; otherwise the switch keeps the last
                    // value set below. It is created before the visibility check, so hidden items
                    // get one too.
                    var isDarkMode by remember(currentItem?.id, currentItem?.isDarkModeEnabled) { mutableStateOf(value = currentItem?.isDarkModeEnabled) }
                    // Only an explicit true shows the row. A null or false isVisible draws nothing
                    // for that slot, not even the divider, though the remembered switch state
                    // above still exists.
                    if (currentItem?.isVisible == true) {
                        // The whole row is clickable and hands the item itself to
                        // onNavigationScreen. The Switch inside handles its own taps through
                        // onCheckedChange.
                        ConstraintLayout(
                            modifier = modifier
                                .clickable { onNavigationScreen(currentItem) }
                                .fillMaxWidth()
                                .height(AppTheme.dimens.rowHeight)
                                .background(color = AppColors.backgroundColor(AppTheme.colors))
                        ) {
                            // Define UI elements and constraints for each feature item
                            val (icon, title, subTitle, importantCounter, counter, secondIcon, secondCounter, thirdIcon, thirdCounter, switch, arrowIcon) = createRefs()

                            // The leading icon is vertically centred in the row and pinned to its
                            // start, and the title chains off this icon's end.
                            Row(
                                modifier = Modifier
                                    .padding(start = AppTheme.dimens.spacingMedium)
                                    .constrainAs(icon) {
                                        top.linkTo(anchor = parent.top)
                                        bottom.linkTo(anchor = parent.bottom)
                                        start.linkTo(anchor = parent.start)
                                    }
                            ) {
                                // A remote urlIcon takes precedence. The local icon resource is
                                // drawn only when urlIcon is null.
                                currentItem.urlIcon
                                    ?.let {
                                        // Remote images are always tinted with the caller's accent
                                        // colour. mainTintColorIcon applies only to the resource
                                        // fallback below.
                                        ComposeComponents.TintedImage(
                                            modifier = Modifier.size(AppTheme.dimens.iconSize),
                                            imageUrl = it,
                                            tint = appColor
                                        )
                                    }
                                    ?: kotlin.run {
                                        // Display the feature's icon
                                        ComposeComponents.IconResource(
                                            modifier = Modifier.size(AppTheme.dimens.iconSize),
                                            icon = currentItem.icon,
                                            contentDescription = currentItem.title ?: "",
                                            tint = currentItem.mainTintColorIcon ?: appColor
                                        )
                                    }
                            }

                            // Display the feature's title
                            Text(text = currentItem.title ?: "",
                                modifier = modifier
                                    .constrainAs(title) {
                                        // The title is centred vertically against the row and
                                        // starts at the leading icon's end, then is padded by
                                        // spacingMedium.
                                        top.linkTo(anchor = parent.top)
                                        bottom.linkTo(anchor = parent.bottom)
                                        start.linkTo(anchor = icon.end)
                                    }
                                    .padding(start = AppTheme.dimens.spacingMedium),
                                color = AppColors.textColor(AppTheme.colors),
                                textAlign = TextAlign.Center,
                                style = AppTheme.typography.body)

                            // Display the feature's subtitle
                            if (currentItem.subTitle != null) {
                                // The subtitle ends at the trailing icon's start and is centred on
                                // that icon, the same anchor the two counter badges use.
                                Text(text = currentItem.subTitle ?: "",
                                    modifier = modifier
                                        .padding(end = AppTheme.dimens.spacingMedium)
                                        .constrainAs(subTitle) {
                                            top.linkTo(anchor = arrowIcon.top)
                                            bottom.linkTo(anchor = arrowIcon.bottom)
                                            end.linkTo(anchor = arrowIcon.start)
                                        }
                                        .padding(start = AppTheme.dimens.spacingMedium),
                                    color = AppColors.textColor(AppTheme.colors),
                                    textAlign = TextAlign.Center,
                                    style = AppTheme.typography.body)
                            }

                            // Display the feature's importantCounter
                            currentItem.importantCounter
                                ?.takeIf { it > 0 }
                                ?.let {
                                    // The end padding is applied before the background, so the
                                    // circle is drawn inside the gap left next to the trailing
                                    // icon.
                                    val badge = Modifier
                                        .padding(end = AppTheme.dimens.spacingMedium)
                                        .background(color = AppColors.importantBadge, shape = CircleShape)
                                    // takeIf drops null, zero and negative values, so only
                                    // positive counts show a badge. Values up to 99 go through
                                    // roundBadge, while larger ones keep the plain circular
                                    // background; for example, 7 is wrapped and 150 is not.
                                    Text(text = "" + it,
                                        modifier = (if (it <= 99) ComposeComponents.roundBadge(badge) else badge)
                                            .padding(all = AppTheme.dimens.spacingSmall)
                                            .constrainAs(importantCounter) {
                                                top.linkTo(anchor = arrowIcon.top)
                                                bottom.linkTo(anchor = arrowIcon.bottom)
                                                end.linkTo(anchor = arrowIcon.start)
                                            },
                                        color = AppColors.contentOnAccent,
                                        textAlign = TextAlign.Center,
                                        style = AppTheme.typography.body)
                                }

                            // Display the feature's counter
                            currentItem.counter
                                ?.takeIf { it > 0 }
                                ?.let {
                                    // Same badge build as importantCounter, except the background
                                    // switches between the dark and light highlight colours with
                                    // the theme.
                                    val badge = Modifier
                                        .padding(end = AppTheme.dimens.spacingMedium)
                                        .background(
                                            color = if (AppColors.isDark(AppTheme.colors)) AppColors.darkHighlight else AppColors.lightHighlight,
                                            shape = CircleShape
                                        )
                                    // Same positive-only and 99 threshold rules as the important
                                    // badge; for example, a counter of 0 shows nothing and 100
                                    // uses the unwrapped badge.
                                    Text(text = "" + it,
                                        modifier = (if (it <= 99) ComposeComponents.roundBadge(badge) else badge)
                                            .padding(all = AppTheme.dimens.spacingSmall)
                                            .constrainAs(counter) {
                                                top.linkTo(anchor = arrowIcon.top)
                                                bottom.linkTo(anchor = arrowIcon.bottom)
                                                end.linkTo(anchor = arrowIcon.start)
                                            },
                                        color = AppColors.contentOnAccent,
                                        textAlign = TextAlign.Center,
                                        style = AppTheme.typography.body)
                                }

                            // Display the feature's thirdCounter
                            if (currentItem.thirdCounter != null) {
                                // Unlike the two badges, this count is shown whenever it is
                                // non-null, including 0 or negative values. It is converted to
                                // text by string concatenation.
                                Text(text = "" + currentItem.thirdCounter,
                                    modifier = modifier
                                        .padding(end = AppTheme.dimens.spacingSmall)
                                        .constrainAs(thirdCounter) {
                                            // The third group chains off the second pair:
                                            // thirdCounter ends at thirdIcon, and thirdIcon ends
                                            // at the start of the pair's leftmost view, or at the
                                            // trailing icon when there is no second pair.
                                            top.linkTo(anchor = thirdIcon.top)
                                            bottom.linkTo(anchor = thirdIcon.bottom)
                                            end.linkTo(anchor = thirdIcon.start)
                                        },
                                    color = AppColors.textColor(AppTheme.colors),
                                    textAlign = TextAlign.Center,
                                    style = AppTheme.typography.body)
                                // This icon is emitted only together with thirdCounter, so the
                                // pair appears or disappears as a unit.
                                ComposeComponents.IconResource(
                                    modifier = modifier
                                        .padding(end = AppTheme.dimens.spacingMedium)
                                        .constrainAs(thirdIcon) {
                                            // Vertical placement also follows that anchor, which
                                            // follows the trailing icon, so the whole chain
                                            // shares one center line.
                                            val thirdAnchor = if (currentItem.secondCounter == null) arrowIcon else if (currentItem.reverseIconText == true) secondIcon else secondCounter
                                            // Worked case: with reverseIconText true, the row
                                            // reads thirdCounter, thirdIcon, secondIcon,
                                            // secondCounter, arrowIcon from left to right. With
                                            // reverseIconText false or null, it reads
                                            // thirdCounter, thirdIcon, secondCounter, secondIcon,
                                            // arrowIcon.
                                            top.linkTo(anchor = thirdAnchor.top)
                                            bottom.linkTo(anchor = thirdAnchor.bottom)
                                            end.linkTo(anchor = thirdAnchor.start)
                                        },
                                    icon = currentItem.thirdIcon,
                                    contentDescription = "",
                                    tint = currentItem.thirdTintColor ?: appColor
                                )
                            }

                            // Display the feature's secondCounter
                            if (currentItem.secondCounter != null) {
                                // secondCounter and secondIcon are emitted as a pair whenever
                                // secondCounter is non-null, even if secondIcon itself is null.
                                Text(text = "" + currentItem.secondCounter,
                                    modifier = modifier
                                        .padding(end = AppTheme.dimens.spacingMedium)
                                        .constrainAs(secondCounter) {
                                            top.linkTo(anchor = secondIcon.top)
                                            bottom.linkTo(anchor = secondIcon.bottom)
                                            // The pair swaps order depending on reverseIconText.
                                            // When it is true, the counter sits against the
                                            // trailing icon and the icon goes to its left;
                                            // otherwise the counter sits left of the icon.
                                            end.linkTo(anchor = (if (currentItem.reverseIconText == true) arrowIcon else secondIcon).start)
                                        },
                                    color = AppColors.textColor(AppTheme.colors),
                                    textAlign = TextAlign.Center,
                                    style = AppTheme.typography.body)
                                // The icon aligns vertically with the trailing icon, while the
                                // counter above aligns with this icon, so the pair shares the
                                // row's centre line.
                                ComposeComponents.IconResource(
                                    modifier = modifier
                                        .padding(end = AppTheme.dimens.spacingMedium)
                                        .constrainAs(secondIcon) {
                                            top.linkTo(anchor = arrowIcon.top)
                                            bottom.linkTo(anchor = arrowIcon.bottom)
                                            // This is the mirror of the counter's end link:
                                            // reverseIconText true places this icon left of the
                                            // counter, and any other value places it directly
                                            // against the trailing icon.
                                            end.linkTo(anchor = (if (currentItem.reverseIconText == true) secondCounter else arrowIcon).start)
                                        },
                                    icon = currentItem.secondIcon,
                                    contentDescription = "",
                                    tint = currentItem.secondTintColor ?: appColor
                                )
                            }

                            // Display a Switch if hasSwitch is true
                            if (currentItem.hasSwitch == true) {
                                // The switch appears only for an explicit true hasSwitch. A null
                                // value gives neither a switch nor the chevron below.
                                Switch(
                                    checked = isDarkMode ?: false,
                                    onCheckedChange = {
                                        onDarkModeAction(it)
                                        isDarkMode = it
                                    },
                                    modifier = modifier
                                        .padding(end = AppTheme.dimens.spacingMedium)
                                        .height(AppTheme.dimens.spacingSmall)
                                        .constrainAs(switch) {
                                            // The switch is pinned to the row's end like the
                                            // trailing icon and centred on it. Its height is set
                                            // to spacingSmall.
                                            top.linkTo(anchor = arrowIcon.top)
                                            bottom.linkTo(anchor = arrowIcon.bottom)
                                            end.linkTo(anchor = parent.end)
                                        },
                                    colors = SwitchDefaults.colors(
                                        checkedThumbColor = AppColors.contentOnAccent,
                                        checkedTrackColor = appColor,
                                        uncheckedThumbColor = AppColors.contentOnAccent,
                                        uncheckedTrackColor = AppColors.trackColor.copy(alpha = 0.17f)
                                    ))
                            }

                            // Trailing icon; its drawable depends on whether the item has a switch
                            ComposeComponents.IconResource(
                                modifier = modifier
                                    .width(AppTheme.dimens.arrowWidth)
                                    .padding(end = AppTheme.dimens.spacingMedium)
                                    .constrainAs(arrowIcon) {
                                        // This trailing icon is the anchor for the subtitle,
                                        // badges, second group and switch, so it is always drawn,
                                        // even when its drawable is empty.
                                        top.linkTo(anchor = parent.top)
                                        bottom.linkTo(anchor = parent.bottom)
                                        end.linkTo(anchor = parent.end)
                                    },
                                icon = if (currentItem.hasSwitch == false) R.drawable.ic_chevron_right else R.drawable.ic_empty,
                                contentDescription = "",
                                tint = AppColors.textColor(AppTheme.colors)
                            )
                        }
                        // Each visible row is followed by a full-width 1 dp divider, while hidden
                        // rows add neither row nor divider.
                        ComposeComponents.Divider(Modifier.fillMaxWidth(), 1.dp)
                    }
                }
            }
        }
    }
}

/**
 * The preview passes null state and null data, so it renders the not-loading branch with an empty
 * header bar and zero rows in the light theme.
 */
@Preview
@Composable
private fun OtherLightPreview() {
    // Wrapping the screen in AppTheme supplies the colours, dimensions and typography that the
    // screen reads from AppTheme.
    AppTheme(
        useDarkTheme = false
    ) {
        // The callbacks are no-ops, so tapping in the preview triggers neither navigation nor a
        // theme change.
        OtherScreenUI(
            state = null,
            data = null,
            appColor = Color(0L),
            onDarkModeAction = { },
            onNavigationScreen = { })
    }
}

/**
 * Same inputs as the light preview, but the dark theme makes the header use the accent colour
 * instead of the light highlight.
 */
@Preview
@Composable
private fun OtherDarkPreview() {
    AppTheme(
        useDarkTheme = true
    ) {
        // Because data is null here too, the badge colours and other dark-theme row styling do not
        // appear in this preview.
        OtherScreenUI(
            state = null,
            data = null,
            appColor = Color(0L),
            onDarkModeAction = { },
            onNavigationScreen = { })
    }
}
