/*
 * Shows a scrollable details page for one store: a hero image if the store has any, a store card
 * header, a map when coordinates exist, and a block of action buttons, with a schedule bottom
 * sheet composed after the column. Navigation and calling are not handled here; they are passed to
 * the caller's callbacks. The working-hours row and the sheet share two pieces of state created in
 * the screen: a mutable WeekSchedule holder and a collapsible sheet state. Tapping the row first
 * fills the holder from the store and then expands the sheet, so the sheet opens on that store's
 * hours. Two previews render the screen with a default Store under the light and dark themes.
 */
package com.welmeLor.presentation.screen.other.stores.detail

import com.welmeLor.R
import localization.StringResources
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout
import buttons.actionButton
import app.ui.compose.ComposeComponents
import com.welmeLor.data.model.responses.schedule.WeekSchedule
import com.welmeLor.data.model.responses.stores.Store
import com.welmeLor.presentation.screen.other.stores.StoreCard
import com.welmeLor.presentation.screen.sheet.base.BaseBottomSheet
import com.welmeLor.presentation.screen.sheet.stores.schedule.StoreScheduleSheetScreenUI
import kotlinx.coroutines.launch
import app.checkout.ui.AddressMapViewModel
import ui.sheet.SheetState as CollapsibleSheetState
import state.rememberSheetState as rememberCollapsibleState
import theme.AppTheme
import ui.AppColors
import theme.LocalAppColors

/**
 * Composes the page for one store; appColor tints the icon, label and buttons, and the three
 * callbacks default to no-ops so callers such as the previews can leave them out.
 */
@Composable
fun StoreDetailsScreenUI(
    modifier: Modifier = Modifier,
    appColor: Color,
    store: Store,
    mapsController: AddressMapViewModel,
    onAddressAction: (Store) -> Unit = {},
    onCallAction: (String) -> Unit = {},
    onStoreClick: (Store) -> Unit = {}
) {
    // Needed both for the StringResources lookups and for store.getWeekSchedule in the row click.
    val context = LocalContext.current
    // Scope tied to this composition; the click handler is not a coroutine, so the suspending
    // expand call must be launched from here.
    val scope = rememberCoroutineScope()

    // Starts as an empty WeekSchedule rather than null, so the sheet has a value before the first
    // tap; each tap replaces it.
    val weekSchedule = remember { mutableStateOf<WeekSchedule?>(WeekSchedule()) }
    // Shared by the working-hours click, which expands it, and by ScheduleSheet, which it
    // controls.
    val scheduleState = rememberCollapsibleState()

    Column(
        modifier = modifier
            .fillMaxSize()
            .background(AppColors.background(AppTheme.colors))
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start
    ) {
        // The image block is composed only when imgs is non-null and non-empty; otherwise the
        // store card is the first item. Only the first entry's large image is shown.
        store.imgs?.takeIf { it.isNotEmpty() }?.let {
            Box(modifier = Modifier.padding(AppTheme.dimens.contentPadding)) {
                // Height is the sum of two theme dimens; FillBounds scales the image non-uniformly
                // to fill exactly that box.
                ComposeComponents.UrlImage(
                    modifier = Modifier
                        .height(AppTheme.dimens.imageHeight + AppTheme.dimens.imageExtraHeight)
                        .fillMaxWidth()
                        .clip(
                            RoundedCornerShape(
                                AppTheme.dimens.cornerRadius,
                                AppTheme.dimens.cornerRadius,
                                AppTheme.dimens.cornerRadius,
                                AppTheme.dimens.cornerRadius
                            )
                        ),
                    contentScale = ContentScale.FillBounds,
                    imageUrl = "https://images.example/admin/" + it[0].large
                )
            }
        }

        // ======================= Store Header =======================

        Box(modifier = Modifier.padding(AppTheme.dimens.spacing)) {
            // Receives the same callbacks as the buttons below, so address, call and store actions
            // on the card reach the caller through the same lambdas.
            StoreCard(
                store,
                appColor,
                false,
                true,
                onAddressAction,
                onCallAction,
                onStoreClick
            )
        }

        // ======================= Map Section =======================
        if (store.lat != null && store.lng != null) {
            // Drawn only when lat and lng are both non-null; if either is missing, the map section
            // is skipped.
            mapsController.showStoreMap(appColor, store, true)
        }

        // ======================= Action Buttons =======================
        ConstraintLayout(modifier = Modifier
            .fillMaxWidth()
            .background(AppColors.actionsBackground)) {

            // Three refs stacked vertically: hours at the top, nav under hours and contact under
            // nav, each linked to both parent edges.
            val (hours, nav, contact) = createRefs()

            // Working Hours
            Row(
                modifier = Modifier
                    .constrainAs(hours) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .fillMaxWidth()
                    .clickable {
                        // Filled before the expand call below, so the sheet reads this store's
                        // schedule when it opens.
                        weekSchedule.value = WeekSchedule(store.getWeekSchedule(context).toMutableList()).copy()
                        // expand suspends, so it is launched in the remembered scope instead of
                        // being called directly in the click lambda.
                        scope.launch { scheduleState.expand() }
                    }
                    .padding(
                        start = AppTheme.dimens.spacing,
                        end = AppTheme.dimens.spacing,
                        bottom = AppTheme.dimens.spacing
                    )
                    .height(AppTheme.dimens.rowHeight),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Icon and label both use appColor, so the row matches the store's tint.
                ComposeComponents.IconResource(
                    modifier = Modifier
                        .wrapContentSize()
                        .padding(start = AppTheme.dimens.spacing),
                    icon = R.drawable.ic_clock,
                    tint = appColor
                )
                // The label is looked up by key through StringResources with the current context,
                // not from an Android string resource id.
                Text(
                    text = StringResources.getString(context, "working_hours_title_button"),
                    modifier = Modifier
                        .wrapContentSize()
                        .padding(start = AppTheme.dimens.iconTextSpacing),
                    color = appColor,
                    textAlign = TextAlign.Center,
                    style = AppTheme.typography.labelStyle
                )
            }

            // Navigate Button
            actionButton(
                Modifier
                    .fillMaxWidth()
                    .constrainAs(nav) {
                        // Anchored to the bottom of hours; if the rows are reordered, these links
                        // must change with them or the buttons overlap.
                        top.linkTo(hours.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .padding(AppTheme.dimens.contentPadding),
                StringResources.getString(context, "title_navigate"),
                appColor,
                R.drawable.ic_map_pin,
                AppColors.actionButtonColor,
                AppColors.actionButtonColor,
                textStyle = AppTheme.textStyles.buttonStyle,
                onClick = { onAddressAction(store) }
            )

            // Contact Button
            actionButton(
                Modifier
                    .fillMaxWidth()
                    .constrainAs(contact) {
                        // Sits below nav. Its click passes store.phone to onCallAction; a null
                        // phone is sent as an empty string, so the caller must handle "".
                        top.linkTo(nav.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .padding(
                        start = AppTheme.dimens.contentPadding,
                        end = AppTheme.dimens.contentPadding,
                        bottom = AppTheme.dimens.contentPadding
                    ),
                StringResources.getString(context, "title_contact_us"),
                appColor,
                R.drawable.ic_phone,
                AppColors.actionButtonColor,
                AppColors.actionButtonColor,
                textStyle = AppTheme.textStyles.buttonStyle,
                onClick = { onCallAction(store.phone ?: "") }
            )
        }
    }

    // ======================= Schedule BottomSheet =======================
    ScheduleSheet(scheduleState, weekSchedule, appColor)
}

/**
 * Wraps StoreScheduleSheetScreenUI in BaseBottomSheet. The same sheet state drives the outer sheet
 * and is passed to the content, and the content receives the MutableState holder itself, so it
 * reads whatever the row click last stored.
 */
@Composable
private fun ScheduleSheet(
    scheduleState: CollapsibleSheetState,
    schedule: MutableState<WeekSchedule?>,
    appColor: Color?
) {
    // Background comes from LocalAppColors.current, while the main column uses AppTheme.colors.
    BaseBottomSheet(
        scheduleState,
        Modifier,
        true,
        backgroundColor = AppColors.background(LocalAppColors.current),
    ) {
        StoreScheduleSheetScreenUI(
            state = scheduleState,
            scheduleState = schedule,
            appColor = appColor
        )
    }
}

/**
 * Light-theme preview with a default Store and a new AddressMapViewModel; the callbacks keep their
 * no-op defaults.
 */
@Preview(showBackground = true)
@Composable
private fun StoreDetailsLightPreview() {
    AppTheme(useDarkTheme = false) {
        StoreDetailsScreenUI(appColor = Color.Red, store = Store(), mapsController = AddressMapViewModel())
    }
}

/**
 * Dark-theme counterpart; the inputs are the same and only useDarkTheme differs.
 */
@Preview(showBackground = true)
@Composable
private fun StoreDetailsDarkPreview() {
    AppTheme(useDarkTheme = true) {
        StoreDetailsScreenUI(appColor = Color.Red, store = Store(), mapsController = AddressMapViewModel())
    }
}
