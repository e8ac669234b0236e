/*
 * Builds the map-based address picker screen: a sheet header, a search field, an autocomplete
 * result list, a slot for the caller's map, an optional confirm panel and a loading overlay. The
 * caller owns the three MutableState holders (query, showClearQueryIcon, isUserDraggingMaps);
 * MapsScreenUI and SearchAppBar both read and write them, so a change in one shows up in the other
 * on the next recomposition. MapsViewState supplies selectedPlace, placeAutoCompleteResponse and
 * isLoading, which decide which sections appear. User actions leave through callbacks:
 * onSelectionPlaceAction for a picked suggestion, onConfirmAction(true) for manual entry,
 * onConfirmAction(false) from the confirm button, and onStatusChange for dragging, searching and
 * locate-me.
 */
package com.welmeLor.presentation.screen.profile.address.maps

import com.welmeLor.R
import android.content.Context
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import ui.sheet.SheetState
import buttons.PrimaryButton
import com.welmeLor.data.model.objects.addresses.PlaceAddress
import com.welmeLor.data.model.objects.user.User
import com.welmeLor.data.model.responses.PlaceResponse
import com.welmeLor.presentation.screen.sheet.BaseSheetHeader
import com.welmeLor.util.FlavorUtils
import components.AppDivider
import app.ui.compose.ComposeComponents.IconResource as AppIcon
import components.AppTextField
import components.VerticalSpacer
import theme.AppTheme
import theme.appColors
import theme.appDimens
import theme.appTypography
import loading.LoadingOverlay as ProgressLoader
import localization.StringResources
import theme.Background
import theme.Gray
import theme.SecondaryTypography
import theme.Transparent
import theme.AppTypography as Typography
import theme.White
import mapstate.MapsViewState

/**
 * Dark-theme preview with a null view state, so only the header, search bar and empty content slot
 * render: no list because the query is empty, no confirm panel because nothing is selected or
 * dragged, and no loader because viewState is null.
 */
@Preview
@Composable
private fun MapsDarkPreview() {
    AppTheme(
        useDarkTheme = true,
    ) {
        MapsScreenUI(
            viewState = null,
            appColor = appColors.textColor,
            showClearQueryIcon = remember { mutableStateOf(false) },
            query = remember { mutableStateOf("") },
            onSelectionPlaceAction = {},
            onConfirmAction = {},
            isUserDraggingMaps = remember { mutableStateOf(false) },
            onStatusChange = {},
            content = {}
        )
    }
}

/**
 * Light-theme counterpart of the dark preview, with the same null view state and empty states, so
 * the same sections render.
 */
@Preview
@Composable
private fun MapsLightPreview() {
    AppTheme(
        useDarkTheme = false,
    ) {
        MapsScreenUI(
            viewState = null,
            appColor = appColors.textColor,
            showClearQueryIcon = remember { mutableStateOf(false) },
            query = remember { mutableStateOf("") },
            onSelectionPlaceAction = {},
            onConfirmAction = {},
            isUserDraggingMaps = remember { mutableStateOf(false) },
            onStatusChange = {},
            content = {}
        )
    }
}

/**
 * Lays out a full-size column for the screen body, with the progress loader constrained to the
 * same bounds on top of it. Sections are chosen on each recomposition from the query text, the
 * selection, the clear-icon flag and the dragging flag. The MutableState arguments must be
 * remembered by the caller so their values survive recomposition.
 */
@Composable
fun MapsScreenUI(
    modifier: Modifier = Modifier,
    state: SheetState? = null,
    viewState: MapsViewState?,
    appColor: Color,
    showClearQueryIcon: MutableState<Boolean>,
    query: MutableState<String>,
    onSelectionPlaceAction: (PlaceResponse) -> Unit,
    onConfirmAction: (Boolean) -> Unit,
    isUserDraggingMaps: MutableState<Boolean>,
    onStatusChange: (MapStatusState) -> Unit,
    content: @Composable () -> Unit
) {

    val context = LocalContext.current

    val keyboardController = LocalSoftwareKeyboardController.current

    // Keyed on the controller, so the lambda is rebuilt only when the controller instance changes;
    // if no controller is available the call does nothing.
    val closeKeyboard = remember(keyboardController) {
        {
            keyboardController?.hide()
        }
    }

    // Runs in composition, not in an effect, so every recomposition while the map is dragged sets
    // the flag again and calls onStatusChange(Dragging) again; the callback must tolerate repeated
    // calls.
    if (isUserDraggingMaps.value) {
        showClearQueryIcon.value = true
        onStatusChange(MapStatusState.Dragging)
    }

    ConstraintLayout(
        modifier = modifier
            .fillMaxSize()
            .background(appColors.backgroundColor)
    ) {
        // The loader is composed after the body, so it is drawn above it when both occupy the same
        // bounds.
        val (loader, body) = createRefs()

        Column(
            modifier = Modifier
                .constrainAs(body) {
                    bottom.linkTo(parent.bottom)
                    // Top and bottom are both linked to the parent, so fillToConstraints gives the
                    // column the full height; the weighted boxes further down need that bounded
                    // height to divide.
                    height = Dimension.fillToConstraints
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .background(appColors.backgroundColor)
        ) {
            // The header action clears a non-empty query, otherwise resets the view state
            BaseSheetHeader(
                Modifier.padding(
                    start = appDimens.sectionPadding,
                    top = appDimens.contentPadding,
                    end = appDimens.sectionPadding
                ),
                state,
                if (query.value.isNotEmpty()) R.drawable.ic_back else R.drawable.ic_close,
                query.value.isEmpty(),
                StringResources.getString(context, "title_new_address")
            ) {
                // The back icon shows while there is a query, and this branch only empties it and
                // hides the clear icon, leaving the view state untouched; the close path resets
                // the view state instead.
                if (query.value.isNotEmpty()) {
                    showClearQueryIcon.value = false
                    query.value = ""
                } else {
                    viewState?.onClearAll()
                }
            }

            // 1. Search Bar
            SearchAppBar(
                modifier = Modifier.padding(start = appDimens.contentPadding, end = appDimens.contentPadding),
                context = context,
                viewState = viewState,
                closeKeyboard = { closeKeyboard() },
                appColor = appColor,
                showClearQueryIcon = showClearQueryIcon,
                query = query,
                onStatusChange = onStatusChange
            )

            // 2. Search Results (Lazy List)
            if (query.value.isNotEmpty()) {
                // Suggestions appear only when a query exists, nothing is selected, the clear icon
                // is on and the map is not being dragged. Picking a suggestion empties the query,
                // so the list disappears on the next pass.
                if (viewState?.selectedPlace == null && showClearQueryIcon.value && !isUserDraggingMaps.value) {
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(appColors.backgroundColor)
                    ) {
                        // A null view state or a null response gives zero items; each item body
                        // reads the list again by index and draws nothing for a null entry.
                        items(viewState?.placeAutoCompleteResponse?.size ?: 0) { index ->
                            if (viewState != null) {
                                val place = viewState.placeAutoCompleteResponse?.get(index)
                                if (place != null) {
                                    Row(
                                        modifier = Modifier
                                            .clickable {
                                                // The query is emptied before the callback, so on
                                                // the next recomposition the list condition is false
                                                // and the keyboard is hidden.
                                                query.value = ""
                                                onSelectionPlaceAction(place)
                                            }
                                            .padding(
                                                start = appDimens.itemStartPadding,
                                                top = appDimens.contentPadding
                                            )
                                            .height(appDimens.itemHeight)
                                    ) {
                                        AppIcon(Modifier, R.drawable.ic_map_pin, "", Gray)
                                        Text(
                                            text = place.name,
                                            modifier = Modifier
                                                .padding(
                                                    start = appDimens.contentPadding,
                                                    end = appDimens.contentPadding
                                                )
                                                .fillMaxSize(),
                                            color = appColors.textColor,
                                            style = Typography.titleMedium
                                        )
                                        AppDivider(Modifier.padding(appDimens.contentPadding))
                                    }

                                    // The last result is followed by the "submit manually" entry
                                    if ((viewState.placeAutoCompleteResponse?.size ?: 0) - 1 == index &&
                                        !FlavorUtils.hideSubmitManually
                                    ) {
                                        // The box follows only the last result: with 3 results,
                                        // size - 1 = 2, so it renders after index 2. An empty list
                                        // creates no items, so the entry cannot appear then.
                                        Box(
                                            modifier = Modifier
                                                .background(Background)
                                                .padding(appDimens.sectionPadding)
                                        ) {
                                            Row(
                                                modifier = Modifier
                                                    .clickable {
                                                        // Order matters: the query is emptied and onClearAll
                                                        // runs first, then a fresh PlaceAddress titled with
                                                        // the HOME address type becomes the selection, and
                                                        // onConfirmAction(true) marks this as the manual
                                                        // path rather than the confirm button's false.
                                                        query.value = ""
                                                        viewState.onClearAll()
                                                        viewState.selectedPlace =
                                                            PlaceAddress(User.AddressType.HOME.title)
                                                        onConfirmAction(true)
                                                    }
                                                    .background(appColors.secondaryColor)
                                                    .padding(appDimens.sectionPadding),
                                                verticalAlignment = Alignment.CenterVertically
                                            ) {
                                                AppIcon(
                                                    Modifier
                                                        .width(appDimens.sectionPadding)
                                                        .height(appDimens.sectionPadding)
                                                        .drawBehind {
                                                            // The radius equals the larger side of the icon, so
                                                            // the circle's diameter is twice that side and
                                                            // extends past the icon's own bounds.
                                                            drawCircle(
                                                                color = appColor,
                                                                radius = size.maxDimension
                                                            )
                                                        },
                                                    R.drawable.ic_map_pin,
                                                    "",
                                                    White
                                                )
                                                Column(
                                                    modifier = Modifier.padding(start = appDimens.sectionPadding),
                                                    verticalArrangement = Arrangement.Center,
                                                    horizontalAlignment = Alignment.CenterHorizontally
                                                ) {
                                                    Text(
                                                        text = StringResources.getString(
                                                            context,
                                                            "title_not_find_address"
                                                        ),
                                                        modifier = Modifier.fillMaxWidth(),
                                                        color = appColors.textColor,
                                                        style = SecondaryTypography.titleSmall
                                                    )
                                                    Text(
                                                        text = StringResources.getString(
                                                            context,
                                                            "title_submit_manually"
                                                        ),
                                                        modifier = Modifier.fillMaxWidth(),
                                                        color = appColors.textColor,
                                                        style = Typography.titleSmall
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // Called during composition, so the keyboard is hidden on every pass where a
                    // query exists but the list is suppressed by a selection, a hidden clear icon
                    // or dragging.
                    closeKeyboard()
                }
            } else {
                // An empty query also hides the keyboard on every recomposition.
                closeKeyboard()
            }

            // The weights share only the height left after the header, the search bar and any
            // result list are measured. When the confirm panel is absent, this is the only
            // weighted child and takes all of that height.
            Box(modifier = Modifier.weight(0.65f, true)) {
                content()
            }

            // The confirm panel appears when a place is selected or while the user drags the map.
            if (viewState?.selectedPlace != null || isUserDraggingMaps.value) {
                ShowConfirm(
                    modifier = Modifier.weight(0.35f, true),
                    appColor = appColor,
                    onConfirmAction = onConfirmAction
                )
            }
        }

        // The loader is constrained to all four parent edges, so it covers the whole screen; its
        // visibility flag is true only when a view state exists and reports isLoading.
        ProgressLoader(
            Modifier
                .constrainAs(loader) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .background(Background),
            viewState != null && viewState.isLoading,
            appColor
        )
    }
}

/**
 * Search row made of a text field bound to the shared query and a locate-me icon at its end. A
 * non-empty query reports Search, drops the current selection and shows the clear icon. Those are
 * the conditions MapsScreenUI checks to show suggestions, and an emptied query hides the clear
 * icon. The trailing clear button resets the query, the flag and the view state together.
 */
@Composable
fun SearchAppBar(
    modifier: Modifier,
    context: Context,
    viewState: MapsViewState?,
    closeKeyboard: () -> Unit,
    appColor: Color,
    showClearQueryIcon: MutableState<Boolean>,
    query: MutableState<String>,
    onStatusChange: (MapStatusState) -> Unit
) {
    ConstraintLayout(
        modifier = modifier
            .padding(appDimens.contentPadding)
            .fillMaxWidth()
    ) {
        val (input, locateMe) = createRefs()

        AppTextField(
            modifier = Modifier
                .fillMaxWidth()
                .background(Background)
                .constrainAs(input) {
                    // Width runs from the parent start to the icon's start, so the field shrinks
                    // to leave room for the locate-me icon.
                    width = Dimension.fillToConstraints
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(locateMe.start)
                }
                .padding(end = appDimens.contentPadding),
            value = query.value,
            onValueChange = { newQuery ->
                query.value = newQuery
                if (newQuery.isNotEmpty()) {
                    onStatusChange(MapStatusState.Search)
                    // Dropping the selection lets the suggestion list show again and removes the
                    // confirm panel unless the map is being dragged.
                    viewState?.selectedPlace = null
                    showClearQueryIcon.value = true
                } else
                    showClearQueryIcon.value = false
            },
            textStyle = MaterialTheme.typography.titleMedium,
            label = {
                Text(StringResources.getString(context, "title_search_for_address"))
            },
            placeholder = {
                Text(query.value)
            },
            leadingIcon = if (query.value.isNotEmpty()) null else {
                {
                    // The search icon is shown only while the query is empty; passing null removes
                    // the leading slot once text is typed.
                    Icon(imageVector = Icons.Default.Search, contentDescription = null)
                }
            },
            trailingIcon = {
                if (query.value.isNotEmpty()) {
                    // Does what the header's back and close actions do, but in one tap: empties
                    // the query, hides the clear icon and resets the view state.
                    IconButton(
                        onClick = {
                            query.value = ""
                            showClearQueryIcon.value = false
                            viewState?.onClearAll()
                        }
                    ) {
                        Icon(imageVector = Icons.Default.Close, contentDescription = null)
                    }
                }
            },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
            singleLine = true,
            maxLines = 1,
            minLines = 1,
            colors = TextFieldDefaults.colors(
                focusedTextColor = appColors.textColor,
                unfocusedTextColor = appColors.textColor,
                disabledTextColor = appColors.textColor,
                cursorColor = appColors.textColor,
                focusedContainerColor = appColors.secondaryColor,
                unfocusedContainerColor = appColors.secondaryColor,
                focusedIndicatorColor = Transparent,
                unfocusedIndicatorColor = Transparent,
                focusedTrailingIconColor = appColors.textColor,
                unfocusedTrailingIconColor = appColors.textColor,
                focusedLabelColor = appColors.textColor,
                unfocusedLabelColor = appColors.textColor,
                focusedPlaceholderColor = appColors.textColor,
                unfocusedPlaceholderColor = appColors.textColor
            )
        )

        // Locate Me Button
        AppIcon(
            Modifier
                .constrainAs(locateMe) {
                    // Centred vertically on the text field and pinned to the parent end, which is
                    // also the edge the field's end is linked to.
                    centerVerticallyTo(input)
                    end.linkTo(parent.end)
                }
                .padding(top = appDimens.contentPadding)
                .clickable {
                    // Reports LocateMe before hiding the keyboard; the query and selection are
                    // left as they are.
                    onStatusChange(MapStatusState.LocateMe)
                    closeKeyboard()
                },
            R.drawable.ic_locate_me,
            "",
            appColor
        )
    }
}

/**
 * Confirmation panel: a gray message row above a primary button. The button reports false to
 * onConfirmAction, which tells it apart from the manual-entry row's true.
 */
@Composable
fun ShowConfirm(
    modifier: Modifier,
    appColor: Color,
    onConfirmAction: (Boolean) -> Unit
) {
    val context = LocalContext.current
    Column(
        modifier = modifier.padding(
            start = appDimens.sectionPadding,
            top = appDimens.sectionPadding,
            end = appDimens.sectionPadding,
            bottom = appDimens.sectionPadding
        )
    ) {
        Row(
            modifier = Modifier
                .height(appDimens.confirmHeight)
                .fillMaxWidth()
                .background(Gray),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = StringResources.getString(context, "message_map_confirmation_desc"),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(appDimens.sectionPadding),
                color = White,
                textAlign = TextAlign.Center,
                style = appTypography.titleSmall
            )
        }
        // Fixed gap between the message row and the button.
        VerticalSpacer(appDimens.spacerHeight, null)
        PrimaryButton(
            Modifier
                .fillMaxWidth()
                .padding(bottom = appDimens.contentPadding),
            StringResources.getString(context, "title_confirm_address"),
            appColor
        ) {
            // false marks a confirmation of the current map position or selection, as opposed to
            // the manual-entry path.
            onConfirmAction(false)
        }
    }
}
