/*
 * Draws a tracker status screen from one TrackerData value: a fixed Google Map centred on the
 * store with a single pin, then a scrollable column with the order texts, a card of social icons
 * and an optional phone number. Data flows only inward from trackerData. The two outward paths are
 * onSocialAction, called when a social icon is tapped, and context.openCall, called when the phone
 * number is tapped. The map Box and the Column are emitted side by side into the caller's layout,
 * so how they stack depends on that parent and on the modifier passed in. Missing coordinates fall
 * back to 0.0 and missing texts to empty strings.
 */
package com.welmeLor.presentation.screen.other.tracker.status.maps

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.welmeLor.R
import com.welmeLor.data.model.objects.tracker.TrackerData
import com.welmeLor.data.model.responses.config.Social
import com.welmeLor.util.maps.Maps
import com.welmeLor.util.openCall
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapType
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.rememberCameraPositionState
import app.ui.compose.ComposeComponents.IconResource as AppIcon
import app.ui.compose.ComposeComponents.UrlImage
import localization.StringResources.getString as localizedString
import theme.EstimateTimeColor
import theme.PhoneDefaultColor
import theme.SubtitleColor
import theme.AppTheme
import theme.appColors
import theme.appDimens
import theme.appTypography

/**
 * FlowRow needs the experimental layout opt-in. The caller's modifier is applied only to the
 * scrolling Column, not to the map.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun TrackerStatusMapsScreenUi(
    modifier: Modifier,
    trackerData: TrackerData,
    onSocialAction: (social: Social) -> Unit,
) {
    // One context serves localized string lookup, the marker bitmap and the call intent.
    val context = LocalContext.current

    // remember has no keys, so this is computed once per composition entry. Later changes to
    // trackerData's coordinates do not move the camera. A null field becomes 0.0, so lat = null
    // and lng = 10.0 gives LatLng(0.0, 10.0).
    val storeLocation by remember {
        mutableStateOf(LatLng(trackerData.lat ?: 0.0, trackerData.lng ?: 0.0))
    }
    // Zoom level for the initial camera only; zoom gestures are switched off below, so the user
    // cannot change it.
    val zoom = 15f
    // The initializer runs only when the state is first created. A bearing of 0 and a tilt of 0
    // give a north-up, flat view.
    val cameraPositionState = rememberCameraPositionState {
        position = CameraPosition(storeLocation, zoom, 0f, 0f)
    }
    // Unlike storeLocation, this is rebuilt on every recomposition. The pin follows the current
    // trackerData coordinates even though the camera keeps its first position.
    val storeLocState = MarkerState(position = LatLng(trackerData.lat ?: 0.0, trackerData.lng ?: 0.0))

    // The zoom controls, the zoom gestures and the my-location button are disabled; other settings
    // keep their library defaults.
    val mapUiSettings by remember {
        mutableStateOf(
            MapUiSettings(
                myLocationButtonEnabled = false,
                zoomControlsEnabled = false,
                zoomGesturesEnabled = false,
            )
        )
    }
    val mapProperties by remember { mutableStateOf(MapProperties(mapType = MapType.NORMAL)) }

    // The map area is as tall as the map and the header together.
    Box(
        modifier = Modifier.height(appDimens.mapHeight + appDimens.headerHeight),
    ) {
        GoogleMap(
            modifier = Modifier,
            cameraPositionState = cameraPositionState,
            properties = mapProperties,
            uiSettings = mapUiSettings,
        ) {
            // The store pin uses a drawable turned into a map bitmap by Maps.bitmapDescriptor. Its
            // info-window title is the store phone, and long-clicking the info window does
            // nothing.
            Marker(
                state = storeLocState,
                icon = Maps.bitmapDescriptor(context, R.drawable.ic_map_pin_store),
                title = trackerData.storePhone,
                onInfoWindowLongClick = {},
            )
        }
    }

    // Everything below scrolls vertically. Center arrangement only has an effect when the content
    // is shorter than the available height.
    Column(
        modifier = modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = trackerData.title ?: "",
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = appDimens.small, top = appDimens.large, end = appDimens.small),
            color = appColors.textPrimary,
            textAlign = TextAlign.Center,
            style = appTypography.headlineSmall,
        )
        Text(
            text = trackerData.description ?: "",
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = appDimens.small, top = appDimens.extraSmall, end = appDimens.small),
            color = appColors.textPrimary,
            textAlign = TextAlign.Center,
            style = appTypography.bodyMedium,
        )

        // showOrderNumber is nullable, so a null value hides this block the same way false does.
        if (trackerData.showOrderNumber == true) {
            // The label comes from the localization key "New29" and sits directly above the
            // estimate time.
            Text(
                text = localizedString(context, "New29"),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = appDimens.small, top = appDimens.extraSmall, end = appDimens.small),
                color = appColors.textPrimary,
                textAlign = TextAlign.Center,
                style = appTypography.labelLarge,
            )
            Text(
                text = trackerData.estimateTime ?: "",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = appDimens.small, top = appDimens.extraSmall, end = appDimens.small),
                color = EstimateTimeColor,
                textAlign = TextAlign.Center,
                style = appTypography.titleSmall,
            )
        }

        // The card groups the follow prompt with the row of social icons.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = appDimens.medium,
                    top = appDimens.large,
                    end = appDimens.medium,
                    bottom = appDimens.small,
                ),
            shape = RoundedCornerShape(appDimens.small),
            colors = CardDefaults.cardColors(containerColor = appColors.cardBackground),
            elevation = CardDefaults.cardElevation(defaultElevation = appDimens.small),
        ) {
            Text(
                text = localizedString(context, "tracker_soon_you_will_enjoy_title"),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = appDimens.medium, top = appDimens.medium, end = appDimens.medium),
                color = appColors.textPrimary,
                textAlign = TextAlign.Center,
                style = appTypography.titleMedium,
            )
            Text(
                text = localizedString(context, "tracker_follow_subtitle"),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = appDimens.medium, top = appDimens.smallMedium, end = appDimens.medium),
                color = SubtitleColor,
                textAlign = TextAlign.Center,
                style = appTypography.bodySmall,
            )
            // At most four icons share a row, and each row is centred. For example, six socials
            // give a row of 4 and a row of 2.
            FlowRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = appDimens.large, bottom = appDimens.large),
                horizontalArrangement = Arrangement.spacedBy(appDimens.large, Alignment.CenterHorizontally),
                verticalArrangement = Arrangement.spacedBy(appDimens.mediumLarge, Alignment.CenterVertically),
                maxItemsInEachRow = 4,
            ) {
                // A null configResponse or a null social list draws no icons, leaving only the
                // row's padding. Each icon passes its own Social to onSocialAction, and a null
                // image becomes an empty URL.
                trackerData.configResponse?.social?.forEach { social ->
                    UrlImage(
                        Modifier
                            .width(appDimens.iconSize)
                            .height(appDimens.iconSize)
                            .clickable { onSocialAction(social) },
                        imageUrl = social.image ?: "",
                        contentScale = ContentScale.Fit,
                    )
                }
            }
        }

        // This static description is shown whatever the tracker state is.
        Text(
            text = localizedString(context, "message_track_order_desc"),
            modifier = Modifier
                .fillMaxWidth()
                .padding(appDimens.medium),
            color = appColors.textPrimary,
            textAlign = TextAlign.Center,
            style = appTypography.bodyMedium,
        )

        // The whole call row is omitted when no phone number is present.
        if (trackerData.phone != null) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = appDimens.medium,
                        top = appDimens.small,
                        end = appDimens.medium,
                        bottom = appDimens.large,
                    ),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The call icon receives the tracker's appColor and an empty content description.
                AppIcon(
                    Modifier.padding(top = appDimens.medium),
                    R.drawable.ic_call,
                    "",
                    trackerData.appColor,
                )
                // Tapping the number starts a call to it
                Text(
                    text = trackerData.phone ?: "",
                    modifier = Modifier
                        .clickable { context.openCall(trackerData.phone ?: "") }
                        .padding(start = appDimens.medium, top = appDimens.medium),
                    color = trackerData.appColor ?: PhoneDefaultColor,
                    textAlign = TextAlign.Center,
                    style = appTypography.labelLarge,
                )
            }
        }
    }
}

/**
 * The preview wraps empty content in AppTheme, so it renders nothing of this screen.
 */
@Preview
@Composable
private fun TrackerStatusMapsPreview() {
    AppTheme(false) {}
}
