/*
 * Renders a bottom-sheet screen for choosing a store: a header with a back action, a search field
 * that can be filled by typing or by speech recognition, and a scrolling list of store cards.
 * Tapping a card passes that Store to onStoreAction, and the header's close action calls
 * onCancelAction. The query is held in saveable local state. On every recomposition the store list
 * from viewState.storesResponse is filtered against it, matching case-insensitively on title,
 * description and address. A loader is drawn after the content and constrained to all four parent
 * edges, so it is laid over the whole layout and driven by viewState.isLoading.
 */
package com.welmeLor.presentation.screen.sheet.stores_sheet

import com.welmeLor.R
import android.app.Activity
import android.content.Intent
import android.speech.RecognizerIntent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.ZeroCornerSize
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.welmeLor.data.model.responses.stores.Store
import com.welmeLor.data.model.responses.stores.getResource
import com.welmeLor.presentation.screen.sheet.BaseSheetHeader
import components.AppDivider
import app.ui.compose.ComposeComponents.IconResource as AppIcon
import components.VerticalSpacer
import loading.LoadingOverlay as Loader
import localization.StringResources.getString as localizedString
import theme.TransparentColor
import ui.sheet.SheetState as AppSheetState
import state.StoresSheetState as StoresViewState
import theme.appColors
import theme.appDimens
import theme.appTypography as appTextStyles
import theme.appTypography
import java.util.Locale

/**
 * Stateless about the store data: the list and loading flag come only from viewState. The only
 * local state is the search text. The caller supplies modifier, which is applied to the outer
 * layout and also reused by several inner children.
 */
@Composable
fun StoresSheetScreenUI(
    modifier: Modifier = Modifier,
    viewState: StoresViewState,
    state: AppSheetState? = null,
    appColor: Color,
    onStoreAction: (Store) -> Unit,
    onCancelAction: () -> Unit,
) {
    // Needed for the localizedString lookups of the header title and the search placeholder.
    val context = LocalContext.current
    // rememberSaveable keeps the query across recomposition and configuration changes such as
    // rotation. The empty initial value means the list starts unfiltered.
    var storeSearch by rememberSaveable { mutableStateOf("") }

    // Puts the first recognized phrase into the search field
    val startMicLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // A result other than RESULT_OK, such as the user cancelling, skips this block. A
            // missing data intent or an empty results list makes spokenText null, and the current
            // query is then left unchanged.
            val spokenText =
                result.data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.firstOrNull()
            spokenText?.let { storeSearch = it }
        }
    }

    // Only two children are placed here: the content column and the loader. Both are positioned
    // through the refs created below.
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = appDimens.spacingMedium)
    ) {
        // Each ref is bound through constrainAs to exactly one child: content to the Column and
        // loading to the Loader.
        val (loading, content) = createRefs()

        // This is recomputed on each recomposition, so the list always reflects the latest
        // response and query. It is null when there is no response yet, and the list below then
        // treats that as empty. Example: the query "  Main " is lowercased and trimmed to "main".
        // It matches a title of "Main Street Shop" because the field is lowercased too. A store
        // whose title, description and address are all null never matches a non-blank query.
        var stores = viewState.storesResponse?.stores
        // A non-blank query keeps only stores whose title, description or address contains it
        storeSearch.lowercase(Locale.ROOT).trim().takeIf { it.isNotEmpty() }?.let { cleanedQuery ->
            stores = stores?.filter { store ->
                store.title?.lowercase(Locale.ROOT)?.trim()?.contains(cleanedQuery) == true ||
                        store.description?.lowercase(Locale.ROOT)?.trim()
                            ?.contains(cleanedQuery) == true ||
                        store.address?.lowercase(Locale.ROOT)?.trim()?.contains(cleanedQuery) == true
            }
        }

        // The column is constrained to the parent's bottom, start and end but not its top. It
        // therefore sits at the bottom of the sheet and grows upward with its content.
        Column(
            modifier = modifier.constrainAs(content) {
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
        ) {
            // The header receives the optional sheet state as passed in. Its close callback
            // forwards to onCancelAction without touching the search query.
            BaseSheetHeader(
                state = state,
                backResource = R.drawable.ic_back,
                text = localizedString(context, "select_store"),
                onCloseScreen = { onCancelAction() }
            )

            // This is the gap between the header and the search field.
            VerticalSpacer(appDimens.spacingExtraLarge)

            // Every keystroke writes storeSearch. That triggers recomposition, so the filter above
            // runs again and the list updates as the user types. singleLine keeps the field to one
            // line, and its height is fixed at 50dp by the modifier chain.
            TextField(
                value = storeSearch,
                onValueChange = { newQuery -> storeSearch = newQuery },
                modifier = Modifier
                    .padding(appDimens.spacingMedium)
                    .fillMaxWidth()
                    .shadow(5.dp, RoundedCornerShape(ZeroCornerSize))
                    .height(50.dp)
                    .padding(0.dp)
                    .background(appColors.searchBackgroundColor, RoundedCornerShape(31.dp))
                    .fillMaxWidth(),
                textStyle = appTypography.body.copy(
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Start
                ),
                placeholder = {
                    Text(
                        text = storeSearch.takeIf { it.isNotBlank() }
                            ?: localizedString(context, "searchbox_store_placeholder"),
                        modifier = Modifier,
                        style = appTypography.body.copy(
                            fontWeight = FontWeight.Normal,
                            textAlign = TextAlign.Start
                        )
                    )
                },
                leadingIcon = {
                    Icon(
                        imageVector = Icons.Default.Search,
                        contentDescription = null
                    )
                },
                trailingIcon = {
                    Icon(
                        painter = painterResource(id = com.welmeLor.R.drawable.ic_search_action_voice_record),
                        contentDescription = "",
                        modifier = modifier
                            .clickable {
                                // This opens the system speech recognizer with the free-form
                                // language model. The recognized text comes back through
                                // startMicLauncher's callback, which replaces the whole query
                                // rather than appending to it.
                                startMicLauncher.launch(
                                    Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).putExtra(
                                        RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                                        RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
                                    )
                                )
                            }
                            .padding(horizontal = 8.dp)
                    )
                },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
                singleLine = true,
                maxLines = 1,
                colors = TextFieldDefaults.colors(
                    focusedTextColor = appColors.primaryTextColor,
                    unfocusedTextColor = appColors.primaryTextColor,
                    disabledTextColor = appColors.primaryTextColor,
                    focusedContainerColor = TransparentColor,
                    unfocusedContainerColor = TransparentColor,
                    disabledContainerColor = TransparentColor,
                    cursorColor = appColors.primaryTextColor,
                    focusedIndicatorColor = TransparentColor,
                    unfocusedIndicatorColor = TransparentColor,
                    disabledIndicatorColor = TransparentColor,
                    focusedLeadingIconColor = appColors.primaryTextColor,
                    unfocusedLeadingIconColor = appColors.primaryTextColor,
                    focusedTrailingIconColor = appColors.primaryTextColor,
                    unfocusedTrailingIconColor = appColors.primaryTextColor,
                    focusedLabelColor = appColors.primaryTextColor,
                    unfocusedLabelColor = appColors.primaryTextColor,
                    focusedPlaceholderColor = appColors.primaryTextColor,
                    unfocusedPlaceholderColor = appColors.primaryTextColor
                )
            )

            // This is the space between the search field and the divider.
            VerticalSpacer(appDimens.spacingLarge)

            // The divider separates the search controls from the result list.
            AppDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(appDimens.spacingMedium)
            )

            // weight(1f) lets the list take whatever height the column has left after the header,
            // spacers, field and divider. That space is bounded, so the list scrolls instead of
            // pushing other content out.
            LazyColumn(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .padding(top = appDimens.spacingLarge),
                contentPadding = PaddingValues(vertical = appDimens.spacingMedium)
            ) {
                // A null list becomes an empty one, so nothing is shown. Items are keyed by store
                // id so Compose can keep each item tied to its store when filtering removes or
                // reorders entries. The ids must be unique within the filtered list, because
                // LazyColumn rejects duplicate keys.
                items(
                    stores ?: ArrayList(),
                    key = { it.id }
                ) { store ->
                    Card(
                        modifier = Modifier
                            .clickable { onStoreAction(store) }
                            .wrapContentHeight()
                            .fillMaxWidth()
                            .padding(appDimens.spacingMedium),
                        shape = RoundedCornerShape(appDimens.spacingLarge),
                        colors = CardDefaults.cardColors(
                            containerColor = appColors.cardBackgroundColor
                        ),
                        elevation = CardDefaults.cardElevation(
                            defaultElevation = appDimens.spacingMedium
                        )
                    ) {
                        // Each card row is laid out as a leading store image, a flexible text
                        // column, and a trailing chevron.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(appDimens.spacingLarge),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Inside an item the response is non-null, because items exist only
                            // when stores came from it. The drawable comes from getResource on the
                            // response, and R.drawable.ic_store is used when that returns null.
                            if (viewState.storesResponse != null) {
                                Image(
                                    painter = painterResource(
                                        id = viewState.storesResponse?.getResource(store) ?: R.drawable.ic_store
                                    ),
                                    contentDescription = "",
                                    modifier = Modifier
                                        .width(appDimens.spacingExtraLarge)
                                        .height(appDimens.spacingExtraLarge)
                                )
                            }

                            // weight(1f) makes the text column fill the width between the image
                            // and the chevron. Long titles and addresses therefore stay inside the
                            // card instead of pushing the chevron out.
                            Column(
                                modifier = Modifier
                                    .weight(1f)
                                    .padding(appDimens.spacingMedium)
                                    .padding(start = appDimens.spacingMedium)
                            ) {
                                // The title and distance share this row in an 80/20 split set by
                                // their weights.
                                Row(
                                    modifier = Modifier.fillMaxWidth(),
                                    horizontalArrangement = Arrangement.SpaceBetween,
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    // A missing title is shown as an empty string, so the card
                                    // keeps its layout.
                                    Text(
                                        text = store.title ?: "",
                                        modifier = Modifier.weight(0.8f),
                                        color = appColors.primaryTextColor,
                                        textAlign = TextAlign.Start,
                                        style = appTextStyles.title
                                    )
                                    // The distance is displayed exactly as the Store provides it,
                                    // with no formatting here. A null value shows nothing.
                                    Text(
                                        text = store.distance ?: "",
                                        modifier = Modifier
                                            .weight(0.2f)
                                            .padding(start = appDimens.spacingSmall),
                                        color = appColors.primaryTextColor,
                                        textAlign = TextAlign.Start,
                                        style = appTextStyles.caption
                                    )
                                }
                                // The address sits under the title row in caption style. It is
                                // also one of the three fields the search filter matches against.
                                Text(
                                    text = store.address ?: "",
                                    modifier = Modifier,
                                    color = appColors.primaryTextColor,
                                    textAlign = TextAlign.Start,
                                    style = appTextStyles.caption
                                )
                            }

                            // The chevron is purely visual, with an empty content description. The
                            // whole card, not the icon, handles the tap.
                            AppIcon(
                                modifier = modifier.padding(appDimens.spacingMedium),
                                icon = R.drawable.ic_chevron_right,
                                contentDescription = "",
                                tint = appColors.primaryTextColor
                            )
                        }
                    }
                }
            }
        }

        // The loader is placed after the content column, so it is drawn over it. It gets the
        // caller's appColor and the isLoading flag from viewState. The filtered list stays
        // composed underneath.
        Loader(
            modifier = modifier
                .constrainAs(loading) {
                    // Linking all four edges to the parent stretches the loader's constraints over
                    // the full layout. This lets it cover the header, search field and list
                    // together.
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .background(TransparentColor),
            isLoading = viewState.isLoading,
            color = appColor
        )
    }
}
