/*
 * PlaceRepository implements both lookups by passing the matching GoogleApiService call to the
 * flow builder it inherits from FlowBuilders. Callers get a Flow of Resource rather than the raw
 * GoogleResponse.
 */
package app.places

import com.welmeLor.data.model.objects.addresses.google.GoogleResponse
import com.welmeLor.data.remote.api.google.GoogleApiService
import helpers.FlowBuilders
import kotlinx.coroutines.flow.Flow
import resource.Resource

/** Geocoding through Google's geocoder. */
interface GoogleMapsRepository {
    /** The places at [latLng] ("lat,lng"). */
    suspend fun fetchPlaceFromLatLng(latLng: String, apiKey: String): Flow<Resource<GoogleResponse>>

    /** The places matching [address], named in [language]. */
    suspend fun getPlaceFromAddress(address: String, language: String, apiKey: String): Flow<Resource<GoogleResponse>>
}

class PlaceRepository(private val googleApiService: GoogleApiService) : GoogleMapsRepository, FlowBuilders() {
    override suspend fun fetchPlaceFromLatLng(latLng: String, apiKey: String) =
        flow { googleApiService.placeFromLatLngAsync(latLng, apiKey) }

    /**
     * The service takes the API key before the language, which is the reverse of this interface's
     * parameter order.
     */
    override suspend fun getPlaceFromAddress(address: String, language: String, apiKey: String) =
        flow { googleApiService.placeFromAddressAsync(address, apiKey, language) }
}
