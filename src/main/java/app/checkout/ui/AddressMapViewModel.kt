package app.checkout.ui

import I0.e0_2
import M.g_2
import M9.S
import M9.V_2
import M9.W_2
import M9.h_2
import V.U1_2
import android.text.style.StyleSpan
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.semantics
import app.maps.MapUtil
import app.dispatch.MultiCallbackAdapter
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
import com.google.common.util.concurrent.q_2
import billing.l_2
import kotlin.coroutines.suspendCoroutine
import m1.s_2
import m1.x_2
import theme.AppTheme

class AddressMapViewModel : MapUtil {
    lateinit var placesClient: PlacesClient
    var markerState: h_2? = null
    lateinit var token: AutocompleteSessionToken
    var location: FimbleLatLng? = null
    val locationFound = mutableStateOf(false)
    var zoom: Float? = null

    constructor()
    /**
     * zoom stays null when response or its mapZoom is null; showStoreMap then falls back to 13f.
     */
    constructor(response: ConfigResponse?) {
        response?.let { zoom = response.mapZoom?.toFloat() }
    }

    @Composable
    fun showLocationMap(latLng: LatLng, zoom: Float?) {
        // Selector 0 with MpData here versus 1 with EmbedStoreState in showStoreMap; zoom may
        // still be null at this point.
        markerState = l_2.U(
            emptyArray(), h_2.h,
            null, CacheJournal(0, MpData(0, latLng, zoom))
        )
    }

    @Composable
    fun showStoreMap(topOffset: Long, selectedStore: Store, store: Boolean) {
        val context = LocalContext.current
        val zoomLevel = zoom ?: 13f
        val storeMarkerState = l_2.U(
            emptyArray(), h_2.h,
            null, CacheJournal(1, EmbedStoreState(selectedStore, zoomLevel))
        )

        // remember has no key, so later changes of store do not rebuild this W_2.
        val scrollState = remember {
            mutableStateOf(W_2(134, store, store, store, store, false))
        }
        val state = remember {
            mutableStateOf(S(V_2.NORMAL, 447))
        }

        val topSpacing = AppTheme.dimens().topSpacing
        val modifier = a_2.n(
            c_2.e(c_2.c(Modifier, 1f), AppTheme.dimens().mapHeight),
            AppTheme.dimens().spacing, topSpacing,
            AppTheme.dimens().spacing, 0f, 8
        )
        val cardColors = U1_2.h(AppColors.cardBackground, 0L)
        val cardElevation = U1_2.i(62, AppTheme.dimens().elevation)
        U1_2.b(
            modifier,
            g_2.a(AppTheme.dimens().spacing),
            cardColors,
            cardElevation,
            null,
            AddressStateUpdate(
                storeMarkerState, state, scrollState,
                context, selectedStore, topOffset
            )
        )
        // Keyed on latitude only: switching to a store with the same lat but a different longitude
        // does not restart the camera effect.
        LaunchedEffect(
            selectedStore.lat,
            StoreCameraEffect(storeMarkerState, selectedStore, zoomLevel, null)
        )
    }

    @Composable
    fun show(markerState: h_2, topOffset: Long) {

        val scrollState = remember {
            mutableStateOf(W_2(759, false, false, false, false, false))
        }
        val state = remember {
            mutableStateOf(S(V_2.NORMAL, 443))
        }
        // Reading the value here subscribes this composable to it, and the effect below restarts
        // whenever it changes.
        val isExpanded = markerState.a.value

        LaunchedEffect(
            isExpanded,
            block = HomeViewStateUpdate(this, markerState, null)
        )

        val focusRequester = remember { x_2() }
        val constraintScope = remember { s_2() }
        val visible = remember {
            mutableStateOf(false)
        }

        // Measure policy of the constraint layout and the callback run when its helpers change
        l_2.T(constraintScope, visible, focusRequester).apply {
            val measurePolicy = first
            val invalidate = second
            e0_2.a(
                Modifier.semantics(false, SemanticsLambda(focusRequester, 0)),
                AppContextProvider(
                    constraintScope, invalidate, topOffset,
                    markerState, state, scrollState, 0
                ),
                measurePolicy
            )
        }
    }

    /**
     * Results are limited to country code "AM" and address-type predictions; reusing the one
     * session token groups these queries into a single Places session.
     */
    suspend fun searchPlaces(query: String, callback: (List<PlaceResponse>) -> Unit) {
        val placeList = ArrayList<PlaceResponse>()
        // Suspends until the continuation is resumed; if it never is, callback is never invoked.
        val predictions = suspendCoroutine<List<AutocompletePrediction>> { continuation ->
            placesClient.findAutocompletePredictions(
                FindAutocompletePredictionsRequest.builder()
                    .setCountries("AM")
                    .setTypesFilter(q_2.C("address"))
                    .setSessionToken(token)
                    .setQuery(query)
                    .build()
            ).b(MultiCallbackAdapter(continuation, 9))
        }
        if (predictions.isNotEmpty()) {
            for (prediction in predictions) {
                val placeId = prediction.placeId
                // toString drops the spans, so the description is plain text.
                val description = prediction.getFullText(StyleSpan(0)).toString()
                placeList.add(PlaceResponse(placeId, description))
            }
        }
        // Called even with no predictions, with an empty list.
        callback(placeList)
    }
}
