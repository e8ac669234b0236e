/*
 * Renders a user's saved addresses as a scrollable list of cards, each with edit and delete
 * actions, plus a loading overlay and a separate branch for when there are no addresses.
 * AddressesScreenUI keeps no state of its own. It reads the address list from the passed User and
 * the loading flag from viewState, and reports every user action through the callback lambdas,
 * passing the address id for edit and delete. The add button sits under the card whose id matches
 * the last address, or inside the empty branch when nothing is loading and there are no addresses.
 * The two previews render the screen in light and dark theme with a null user.
 */
package com.welmeLor.presentation.screen.profile.address

import androidx.compose.foundation.Image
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout
import buttons.AddBottomButton
import com.welmeLor.R
import com.welmeLor.data.model.objects.addresses.Address
import com.welmeLor.data.model.objects.user.User
import com.welmeLor.presentation.screen.base.BaseHeader
import components.EmptyView as d
import app.ui.compose.ComposeComponents.IconResource as TintedIcon
import theme.AppTypography as defaultFonts
import theme.caption1SemiB
import theme.fonts
import theme.DeleteButtonBackground as deleteBackground
import theme.LoaderOverlay as loadingOverlay
import loading.LoadingOverlay as LoadingView
import localization.getTranslation as getValueOfKey
import theme.AppTheme
import result.AddressDeleteResult as AddressesViewState

/**
 * The caller owns the User and viewState, so the list only changes when the caller recomposes with
 * new values after an edit, delete or add callback. The same modifier is applied to the outer
 * ConstraintLayout, the content Column and the loading view.
 */
@Composable
fun AddressesScreenUI(
    modifier: Modifier = Modifier,
    appColor: Color,
    viewState: AddressesViewState,
    user: User?,
    onEditAction: (Int) -> Unit,
    onDeleteAction: (Int) -> Unit,
    onAddAction: () -> Unit,
    onNavigationBackAction: () -> Unit
) {
    // The context is used only to look up translated strings by key through getValueOfKey, for the
    // header, the add buttons and the empty title.
    val context = LocalContext.current
    // lastItem starts as a blank Address so the later id comparison has something to read even
    // when the user or the list is missing.
    var lastItem = Address()
    // A null user or a null address list counts as zero addresses.
    val addressCount = user?.addresses?.size ?: 0
    // Picks the final element by index size minus one, so three addresses give index 2. The count
    // guard keeps the index from becoming -1 on an empty list, and any null along the way falls
    // back to a blank Address.
    if (addressCount > 0) lastItem = user?.addresses?.get((user.addresses?.size ?: 0) - 1) ?: Address()

    ConstraintLayout(
        modifier = modifier.background(AppTheme.colors.screenBackground)
    ) {
        // The content and the loading view are each linked to all four parent edges, so the
        // overlay covers exactly the area of the content beneath it.
        val (loadingRef, contentRef, emptyRef) = createRefs()
        // Header and list stack vertically and fill the screen. This column is composed before the
        // overlay, so the overlay is drawn on top of it.
        Column(
            modifier = modifier
                .fillMaxSize()
                .constrainAs(contentRef) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
        ) {
            // The title comes from the translation key title_addresses, and the back action is
            // forwarded unchanged to onNavigationBackAction.
            BaseHeader(
                text = context.getValueOfKey("title_addresses"),
                color = appColor,
                onNavigationUpAction = {
                    onNavigationBackAction.invoke()
                }
            )
            // weight(1f) gives the list all the height left under the header, so long lists scroll
            // inside that space instead of growing past it.
            LazyColumn(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .padding(top = AppTheme.dimensions.paddingMedium),
                contentPadding = PaddingValues(vertical = AppTheme.dimensions.paddingXSmall)
            ) {
                // A null user yields an empty list, so items emits no cards, and the add button
                // inside the loop never appears.
                val addressList = user?.addresses ?: ArrayList()
                // Keys are the address ids, so when an address is removed Compose keeps each
                // remaining card matched to its own data. An address with a null id is keyed as
                // -1.
                items(addressList, key = { address -> address.id ?: -1 }) { address ->
                    Card(
                        modifier = Modifier
                            .wrapContentHeight()
                            .fillMaxWidth()
                            .padding(AppTheme.dimensions.paddingXSmall),
                        shape = RoundedCornerShape(AppTheme.dimensions.paddingMedium),
                        colors = CardDefaults.cardColors(containerColor = AppTheme.colors.cardBackground),
                        elevation = CardDefaults.cardElevation(defaultElevation = AppTheme.dimensions.paddingXSmall)
                    ) {
                        // Each card stacks up to four rows: type icon with title and actions, full
                        // address, an optional bell row, then floor and phone.
                        Column {
                            /*Item desgin*/
                            Row(
                                modifier = Modifier.padding(start = AppTheme.dimensions.paddingXSmall),
                                horizontalArrangement = Arrangement.SpaceBetween
                            ) {
                                // The type match is case-sensitive because ignoreCase is false. A
                                // type that differs from HOME's title only in letter case, or a
                                // null type, gets the work icon.
                                Box(modifier = Modifier.padding(top = AppTheme.dimensions.paddingSmall)) {
                                    // Icon depends on whether the address is the home address
                                    Image(
                                        painter = painterResource(
                                            if (address.type.equals(User.AddressType.HOME.title, false)) R.drawable.ic_address_home
                                            else R.drawable.ic_address_work
                                        ),
                                        contentDescription = "",
                                        modifier = Modifier
                                    )
                                }
                                // A null title shows as empty text. weight(1f) takes the free row
                                // width and pushes the edit and delete icons to the trailing edge.
                                Text(
                                    address.title ?: "",
                                    modifier = Modifier
                                        .weight(1f)
                                        .padding(
                                            start = AppTheme.dimensions.paddingMedium,
                                            top = AppTheme.dimensions.paddingLarge
                                        ),
                                    color = AppTheme.colors.primaryText,
                                    textAlign = TextAlign.Start,
                                    style = defaultFonts.caption1SemiB
                                )
                                /* Edit button */
                                TintedIcon(
                                    Modifier
                                        .padding(top = AppTheme.dimensions.paddingMedium)
                                        .clickable {
                                            // Passes the card's address id to the caller; a null
                                            // id is sent as -1, the same value used for its list
                                            // key.
                                            onEditAction.invoke(address.id ?: -1)
                                        }
                                        .background(appColor, RoundedCornerShape(AppTheme.dimensions.cornerRadius))
                                        .padding(AppTheme.dimensions.paddingXSmall),
                                    R.drawable.ic_edit,
                                    "",
                                    AppTheme.colors.iconTint
                                )
                                /* Delete button */
                                TintedIcon(
                                    Modifier
                                        .padding(AppTheme.dimensions.paddingMedium)
                                        .clickable {
                                            // Delete only reports the id. The card disappears only
                                            // when the caller supplies a User without that
                                            // address. A null id is sent as -1.
                                            onDeleteAction.invoke(address.id ?: -1)
                                        }
                                        .background(
                                            deleteBackground,
                                            RoundedCornerShape(AppTheme.dimensions.cornerRadius)
                                        )
                                        .padding(AppTheme.dimensions.paddingXSmall),
                                    R.drawable.ic_trash,
                                    "",
                                    AppTheme.colors.iconTint
                                )
                            }
                            // Second row shows the full address next to a pin icon tinted with
                            // appColor.
                            Row(
                                modifier = Modifier.padding(start = AppTheme.dimensions.paddingXXSmall),
                                horizontalArrangement = Arrangement.SpaceBetween
                            ) {
                                TintedIcon(
                                    Modifier
                                        .width(AppTheme.dimensions.iconWidth)
                                        .height(AppTheme.dimensions.iconHeight)
                                        .padding(start = AppTheme.dimensions.paddingMedium),
                                    R.drawable.ic_map_pin,
                                    "",
                                    appColor
                                )
                                // Start padding equal to iconHeight offsets the text from the pin
                                // icon by one icon size.
                                Text(
                                    address.fullAddress,
                                    modifier = Modifier.padding(start = AppTheme.dimensions.iconHeight),
                                    color = AppTheme.colors.primaryText,
                                    textAlign = TextAlign.Start,
                                    style = AppTheme.fonts.caption2
                                )
                            }
                            // The bell row is left out entirely when bell is null, so cards
                            // without a bell are shorter rather than showing an empty line.
                            if (address.bell != null) {
                                Row(
                                    modifier = Modifier.padding(
                                        top = AppTheme.dimensions.paddingXSmall,
                                        start = AppTheme.dimensions.paddingXXSmall
                                    ),
                                    horizontalArrangement = Arrangement.SpaceBetween
                                ) {
                                    TintedIcon(
                                        Modifier
                                            .width(AppTheme.dimensions.iconWidth)
                                            .height(AppTheme.dimensions.iconHeight)
                                            .padding(start = AppTheme.dimensions.paddingMedium),
                                        R.drawable.ic_bell,
                                        "",
                                        appColor
                                    )
                                    Text(
                                        address.bell ?: "",
                                        modifier = Modifier.padding(start = AppTheme.dimensions.iconHeight),
                                        color = AppTheme.colors.primaryText,
                                        textAlign = TextAlign.Start,
                                        style = AppTheme.fonts.caption2
                                    )
                                }
                            }
                            // This row is always composed with its bottom padding, even when floor
                            // and phone are both null and it has no children.
                            Row(
                                modifier = Modifier.padding(
                                    start = AppTheme.dimensions.paddingXXSmall,
                                    top = AppTheme.dimensions.paddingXSmall,
                                    bottom = AppTheme.dimensions.paddingMedium
                                ),
                                horizontalArrangement = Arrangement.SpaceBetween
                            ) {
                                // Floor and phone are checked separately, so either can appear
                                // alone in this row.
                                if (address.floor != null) {
                                    TintedIcon(
                                        Modifier
                                            .width(AppTheme.dimensions.smallIconWidth)
                                            .height(AppTheme.dimensions.smallIconHeight)
                                            .padding(start = AppTheme.dimensions.paddingXXSmall),
                                        R.drawable.ic_floor,
                                        "",
                                        appColor
                                    )
                                    // weight(1f) lets the floor text fill the space between its
                                    // icon and the phone pair, which pushes the phone to the row
                                    // end when both are present.
                                    Text(
                                        address.floor ?: "",
                                        modifier = Modifier
                                            .weight(1f)
                                            .padding(start = AppTheme.dimensions.paddingMedium),
                                        color = AppTheme.colors.primaryText,
                                        textAlign = TextAlign.Start,
                                        style = AppTheme.fonts.caption2
                                    )
                                }
                                // Phone icon and number appear only for a non-null phone, after
                                // the floor pair when that is shown as well.
                                if (address.phone != null) {
                                    TintedIcon(
                                        Modifier
                                            .width(AppTheme.dimensions.iconWidth)
                                            .height(AppTheme.dimensions.iconHeight)
                                            .padding(start = AppTheme.dimensions.paddingMedium),
                                        R.drawable.ic_phone,
                                        "",
                                        appColor
                                    )
                                    Text(
                                        address.phone ?: "",
                                        modifier = Modifier.padding(
                                            start = AppTheme.dimensions.paddingMedium,
                                            end = AppTheme.dimensions.paddingMedium
                                        ),
                                        color = AppTheme.colors.primaryText,
                                        textAlign = TextAlign.Start,
                                        style = AppTheme.fonts.caption2
                                    )
                                }
                            }
                        }
                    }
                    /* Add Address Button, shown under the last address only */
                    if (lastItem.id?.equals(address.id) == true) {
                        // The button is emitted inside the item block of the matching card, so it
                        // scrolls with that card. For ids 3, 8 and 5, lastItem has id 5 and only
                        // the third card gets the button. When lastItem.id is null the safe call
                        // yields null, which is not true, so no card gets it.
                        AddBottomButton(
                            Modifier.padding(
                                start = AppTheme.dimensions.paddingMedium,
                                end = AppTheme.dimensions.paddingMedium,
                                top = AppTheme.dimensions.paddingXSmall
                            ),
                            appColor,
                            context.getValueOfKey("title_my_address")
                        ) {
                            // Same callback as in the empty branch; the screen itself opens
                            // nothing and leaves the add flow to the caller.
                            onAddAction.invoke()
                        }
                    }
                }
            }
        }
        /* Empty list view */
        if (viewState.isLoading.not() && (user?.addresses?.size ?: 0) <= 0) {
            // This branch needs loading to be finished and an address count of zero, which
            // includes a null user. Its add button gives the same onAddAction as the one under the
            // last card, which cannot appear when there are no cards.
            d(
                R.drawable.empty_address_icon,
                context.getValueOfKey("addresses_empty_title"),
                true
            ) {
                AddBottomButton(
                    it.padding(
                        start = AppTheme.dimensions.paddingMedium,
                        end = AppTheme.dimensions.paddingMedium,
                        top = AppTheme.dimensions.paddingXSmall
                    ),
                    appColor,
                    context.getValueOfKey("title_my_address")
                ) {
                    // Both add buttons end here, so the caller sees one add action no matter which
                    // branch is showing.
                    onAddAction.invoke()
                }
            }
        }
        // The overlay is always composed and receives the isLoading flag, so showing or hiding it
        // is left to LoadingView. Being last in the layout, it is drawn over the list and the
        // empty branch.
        LoadingView(
            modifier
                .background(loadingOverlay)
                .constrainAs(loadingRef) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            viewState.isLoading,
            appColor
        )
    }
}

/**
 * With a null user the list is empty, so whether the empty branch shows depends only on the
 * default isLoading of AddressesViewState().
 */
@Preview
@Composable
private fun AddressesLightPreview() {
    AppTheme(useDarkTheme = false) {
        AddressesScreenUI(
            appColor = Color.Red,
            viewState = AddressesViewState(),
            user = null,
            onEditAction = {},
            onDeleteAction = {},
            onAddAction = {},
            onNavigationBackAction = {}
        )
    }
}

/**
 * Same inputs as the light preview under the dark theme, so only the colors read from
 * AppTheme.colors change while the data stays identical.
 */
@Preview
@Composable
private fun AddressesDarkPreview() {
    AppTheme(useDarkTheme = true) {
        AddressesScreenUI(
            appColor = Color.Red,
            viewState = AddressesViewState(),
            user = null,
            onEditAction = {},
            onDeleteAction = {},
            onAddAction = {},
            onNavigationBackAction = {}
        )
    }
}
