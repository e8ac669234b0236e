/*
 * Holds camera state for the checkout maps and draws three kinds of Google Map in Compose: a
 * single store's map, a stores map linked to a scrolling row of cards, and an address map whose
 * centre is the chosen point. The nullable markerState field is the shared address camera.
 * showLocationMap or SetupCameraState must run in composition to create it before
 * moveCameraToPosition, moveCamera, centerLocation or cameraPositionState can act on it. Place
 * search needs placesClient and token assigned first. The configured zoom replaces the 13f
 * fallback in the store maps, SetupCameraState and moveCameraToPosition.
 */
package app.checkout.ui

import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapType
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.CameraPositionState
import android.text.style.StyleSpan
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.rememberCoroutineScope
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import kotlinx.coroutines.launch
import androidx.constraintlayout.compose.ConstraintLayout
import com.google.android.gms.maps.model.CameraPosition
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import com.welmeLor.data.model.objects.addresses.PlaceAddress
import kotlin.coroutines.resume
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.maps.MapUtil
import ui.AppColors
import com.welmeLor.data.model.objects.location.FimbleLatLng
import com.welmeLor.data.model.responses.PlaceResponse
import com.welmeLor.data.model.responses.config.ConfigResponse
import com.welmeLor.data.model.responses.stores.Store
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import kotlin.coroutines.suspendCoroutine
import theme.AppTheme

class AddressMapViewModel : MapUtil {
    /**
     * Must be assigned before searchPlaces runs, because reading a lateinit property earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var placesClient: PlacesClient
    /**
     * Null until showLocationMap or SetupCameraState runs. Both reassign it on every composition
     * with the rememberSaveable instance, so it stays the same object across recompositions.
     */
    var markerState: CameraPositionState? = null
    /**
     * Sent with every autocomplete request. Like placesClient, it must be set before searchPlaces.
     */
    lateinit var token: AutocompleteSessionToken
    /**
     * Written by show() with the camera's target each time the camera comes to rest. It stays null
     * until then.
     */
    var location: FimbleLatLng? = null
    /**
     * Turns true the first time show() sees the camera at rest. Nothing here resets it to false.
     */
    val locationFound = mutableStateOf(false)
    /**
     * Configured zoom level. While it is null, callers fall back to 13f.
     */
    var zoom: Float? = null

    constructor()
    constructor(response: ConfigResponse?) {
        // A null response or a null mapZoom leaves zoom null. For example, a mapZoom of 15 gives
        // 15f.
        response?.let { zoom = response.mapZoom?.toFloat() }
    }

    @Composable
    fun showLocationMap(latLng: LatLng, zoom: Float?) {
        // The zoom parameter shadows the property here, so the fallback is a fixed 13f rather than
        // the configured zoom. The initializer runs once, so later latLng values do not move this
        // camera.
        markerState = rememberSaveable(saver = CameraPositionState.Saver) {
            CameraPositionState(CameraPosition.fromLatLngZoom(latLng, zoom ?: 13f))
        }
    }

    @Composable
    fun showStoreMap(appColor: Color, selectedStore: Store, interactive: Boolean) {
        val context = LocalContext.current
        // Null store coordinates become 0.0 below, so a store without a position shows the point
        // (0, 0).
        val zoomLevel = zoom ?: 13f
        // Built only on first composition and restored after configuration changes. A different
        // selectedStore moves it only through the LaunchedEffect below.
        val storeMarkerState = rememberSaveable(saver = CameraPositionState.Saver) {
            CameraPositionState(CameraPosition.fromLatLngZoom(LatLng(selectedStore.lat ?: 0.0, selectedStore.lng ?: 0.0), zoomLevel))
        }

        // remember has no key, so later changes of interactive do not rebuild these MapUiSettings.
        val uiSettings = remember {
            mutableStateOf(MapUiSettings(compassEnabled = interactive, rotationGesturesEnabled = interactive, scrollGesturesEnabled = interactive, zoomGesturesEnabled = interactive, zoomControlsEnabled = false))
        }
        val mapProperties = remember {
            mutableStateOf(MapProperties(mapType = MapType.NORMAL))
        }

        val topSpacing = AppTheme.dimensions().topSpacing
        // Full width at the theme's map height, with side and top padding but none at the bottom.
        val modifier = Modifier.fillMaxWidth(1f).height(AppTheme.dimensions().mapHeight).padding(
            start = AppTheme.dimensions().spacing, top = topSpacing,
            end = AppTheme.dimensions().spacing
        )
        val cardColors = CardDefaults.cardColors(containerColor = AppColors.cardBackground)
        val cardElevation = CardDefaults.cardElevation(defaultElevation = AppTheme.dimensions().elevation)
        // The positional arguments are modifier, shape, colors, elevation and a null border.
        Card(
            modifier,
            RoundedCornerShape(AppTheme.dimensions().spacing),
            cardColors,
            cardElevation,
            null
        ) {
            // The store's map, with its marker at the store.
            GoogleMap(cameraPositionState = storeMarkerState, properties = mapProperties.value, uiSettings = uiSettings.value) {
                Marker(state = MarkerState(LatLng(selectedStore.lat ?: 0.0, selectedStore.lng ?: 0.0)), title = selectedStore.title)
            }
        }
        // Keyed on latitude and longitude: switching to a store at another position restarts the
        // camera effect.
        LaunchedEffect(
            selectedStore.lat,
            selectedStore.lng,
        ) {
            // Each store change also resets the zoom to the configured level, so any zoom applied
            // on the map is dropped.
            storeMarkerState.position = CameraPosition.fromLatLngZoom(LatLng(selectedStore.lat ?: 0.0, selectedStore.lng ?: 0.0), zoomLevel)
        }
    }

    /**
     * The stores screen's map: one marker per store with coordinates; the camera follows the store
     * whose card is first in the row, and tapping a marker scrolls the row to that store's card.
     */
    @Composable
    fun StoresMap(appColor: Color, stores: List<Store>?, selectedIndex: Int, lazyRowState: LazyListState) {
        // getOrNull gives null for a null list or an out-of-range index, for example index 3 of a
        // three-store list. The camera then starts at (0, 0).
        val selected = stores?.getOrNull(selectedIndex)
        val zoomLevel = zoom ?: 13f
        val cameraState = rememberSaveable(saver = CameraPositionState.Saver) {
            CameraPositionState(CameraPosition.fromLatLngZoom(LatLng(selected?.lat ?: 0.0, selected?.lng ?: 0.0), zoomLevel))
        }
        val uiSettings = remember {
            mutableStateOf(MapUiSettings(myLocationButtonEnabled = false, zoomControlsEnabled = false))
        }
        val properties = remember {
            mutableStateOf(MapProperties(mapType = MapType.NORMAL))
        }
        // Marker clicks arrive outside composition, so this scope launches the suspending scroll.
        // The scope is cancelled when StoresMap leaves composition.
        val scope = rememberCoroutineScope()
        GoogleMap(modifier = Modifier.fillMaxSize(), cameraPositionState = cameraState, properties = properties.value, uiSettings = uiSettings.value) {
            // index counts every store, including those skipped for missing coordinates. It
            // therefore matches the store's position in the list passed in, which selectedIndex
            // and the row scroll also use.
            stores?.forEachIndexed { index, store ->
                val lat = store.lat
                val lng = store.lng
                if (lat != null && lng != null) {
                    // Returning false leaves the click unconsumed, so the map's default
                    // marker-click handling still follows the launched scroll.
                    Marker(
                        state = MarkerState(LatLng(lat, lng)),
                        title = store.title,
                        icon = BitmapDescriptorFactory.defaultMarker(if (index == selectedIndex) selectedHue(appColor) else BitmapDescriptorFactory.HUE_RED),
                        onClick = {
                            scope.launch { lazyRowState.animateScrollToItem(index) }
                            false
                        }
                    )
                }
            }
        }
        // Unlike the initial camera, a selection lacking either coordinate leaves the camera where
        // it was instead of moving it to (0, 0).
        LaunchedEffect(selected?.lat, selected?.lng) {
            val lat = selected?.lat
            val lng = selected?.lng
            if (lat != null && lng != null) {
                cameraState.position = CameraPosition.fromLatLngZoom(LatLng(lat, lng), zoomLevel)
            }
        }
    }

    /** The marker hue of the app colour (the selected store stands out in the brand's colour). */
    private fun selectedHue(appColor: Color): Float {
        // colorToHSV fills hue in [0, 360) and saturation and value in [0, 1]. Only the hue is
        // kept, because defaultMarker takes a hue. For example, pure blue gives 240f and pure red
        // gives 0f.
        val hsv = FloatArray(3)
        android.graphics.Color.colorToHSV(appColor.toArgb(), hsv)
        return hsv[0]
    }

    @Composable
    fun show(markerState: CameraPositionState, topOffset: Long) {

        val uiSettings = remember {
            mutableStateOf(MapUiSettings(myLocationButtonEnabled = false, zoomControlsEnabled = false))
        }
        val mapProperties = remember {
            mutableStateOf(MapProperties(mapType = MapType.NORMAL))
        }
        // isMoving is read during composition, so a camera starting or stopping recomposes this
        // and restarts the effect below with the new value.
        val isExpanded = markerState.isMoving

        // The effect also runs on first composition while the camera is still, so the starting
        // centre counts as found before any drag.
        LaunchedEffect(
            isExpanded
        ) {
            // Once the camera stops, the picked position is the centre of the map.
            if (!isExpanded) {
                // For example, a camera resting at target (1.5, 2.5) stores FimbleLatLng(1.5,
                // 2.5).
                val target = markerState.position.target
                location = FimbleLatLng(target.latitude, target.longitude)
                locationFound.value = true
            }
        }

        ConstraintLayout(Modifier) {
            // The pin is placed at the camera target read during this composition.
            GoogleMap(modifier = Modifier.fillMaxSize(), cameraPositionState = markerState, properties = mapProperties.value, uiSettings = uiSettings.value) {
                Marker(state = MarkerState(markerState.position.target))
            }
        }
    }

    suspend fun searchPlaces(query: String, callback: (List<PlaceResponse>) -> Unit) {
        val placeList = ArrayList<PlaceResponse>()
        // suspendCoroutine resumes once the Places task completes. A failed task resumes with an
        // empty list, so search errors never reach the caller. Requests are limited to the country
        // code given to setCountries and to address types.
        val predictions = suspendCoroutine<List<AutocompletePrediction>> { continuation ->
            placesClient.findAutocompletePredictions(
                FindAutocompletePredictionsRequest.builder()
                    .setCountries("AM")
                    .setTypesFilter(listOf("address"))
                    .setSessionToken(token)
                    .setQuery(query)
                    .build()
            ).addOnCompleteListener { task ->
                continuation.resume(if (task.exception != null) emptyList() else task.result.autocompletePredictions)
            }
        }
        if (predictions.isNotEmpty()) {
            for (prediction in predictions) {
                val placeId = prediction.placeId
                // getFullText applies the StyleSpan to matched parts, and toString then drops all
                // spans, so description is plain text.
                val description = prediction.getFullText(StyleSpan(0)).toString()
                placeList.add(PlaceResponse(placeId, description))
            }
        }
        // Called exactly once per search, with an empty list when nothing matched or the request
        // failed.
        callback(placeList)
    }

    /** Moves the map's camera to a resolved address, keeping the zoom. */
    fun moveCameraToPosition(address: PlaceAddress) {
        // A null markerState makes this a no-op. The zoom is the configured one or 13f, not the
        // camera's current zoom.
        markerState?.position = CameraPosition.fromLatLngZoom(LatLng(address.lat, address.lng), zoom ?: 13f)
    }

    /** Set by the address map while the user has just finished dragging it (the centre is the pick). */
    val dragFinished = mutableStateOf(false)

    /** The address map's camera; [SetupCameraState] creates it (the same state [moveCameraToPosition] moves). */
    val cameraPositionState: CameraPositionState
        get() = checkNotNull(markerState) { "SetupCameraState must run before the camera is read" }

    /** The position under the map's centre pin, or null before the camera is set up. */
    val centerLocation: FimbleLatLng?
        get() = markerState?.position?.target?.let { FimbleLatLng(it.latitude, it.longitude) }

    /**
     * Creates the address map's camera once (kept across recompositions and configuration changes),
     * at [latLng] (the world's origin when null) and [zoom] (else the configured zoom, else 13f).
     */
    @Composable
    fun SetupCameraState(latLng: LatLng?, zoom: Float?) {
        // The initializer runs only once, so later latLng or zoom arguments are ignored.
        // Reassigning markerState each composition keeps it on the instance that moveCamera and
        // centerLocation use.
        markerState = rememberSaveable(saver = CameraPositionState.Saver) {
            CameraPositionState(CameraPosition.fromLatLngZoom(latLng ?: LatLng(0.0, 0.0), zoom ?: this.zoom ?: 13f))
        }
    }

    /** Moves the camera to [latLng] at [zoom]; a position without coordinates leaves the camera where it is. */
    fun moveCamera(latLng: FimbleLatLng, zoom: Float) {
        // For example, a FimbleLatLng with a latitude but a null longitude returns at the next
        // line. A null markerState also leaves the camera untouched.
        val lat = latLng.latitude ?: return
        val lng = latLng.longitude ?: return
        markerState?.position = CameraPosition.fromLatLngZoom(LatLng(lat, lng), zoom)
    }

    /** The address map: a full-size map with a pin, in the app colour, at the camera's centre. */
    @Composable
    fun MapView(cameraPositionState: CameraPositionState, appColor: Color) {
        val uiSettings = remember {
            mutableStateOf(MapUiSettings(myLocationButtonEnabled = false, zoomControlsEnabled = false))
        }
        val properties = remember {
            mutableStateOf(MapProperties(mapType = MapType.NORMAL))
        }
        // The camera comes from the argument, not from markerState. The caller has to pass
        // cameraPositionState for moveCamera and centerLocation to act on this map.
        GoogleMap(modifier = Modifier.fillMaxSize(), cameraPositionState = cameraPositionState, properties = properties.value, uiSettings = uiSettings.value) {
            // The pin takes the same hue as the selected store's marker on the stores map.
            Marker(
                state = MarkerState(cameraPositionState.position.target),
                icon = BitmapDescriptorFactory.defaultMarker(selectedHue(appColor))
            )
        }
    }
}
