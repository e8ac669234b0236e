/*
 * Forwards a result to onResult and returns Unit. Index 0 wraps a FetchPlaceResponse in a
 * PlaceAddress via a fresh GoogleResponse filled by setAddressFromPlace; any other index passes a
 * CalculateItem through unchanged.
 */
package app.checkout.ui

import com.welmeLor.data.model.objects.addresses.PlaceAddress
import com.welmeLor.data.model.objects.addresses.google.GoogleResponse
import com.welmeLor.data.model.responses.CalculateItem
import com.google.android.libraries.places.api.net.FetchPlaceResponse

class PlaceResultHandler(
    val index: Int,
    val onResult: (Any?) -> Any?
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (index) {
            0 -> {
                val fetchPlaceResponse = p1 as FetchPlaceResponse
                onResult(PlaceAddress(GoogleResponse().apply { setAddressFromPlace(fetchPlaceResponse) }))
                return Unit
            }
            else -> {
                val calculateItem = p1 as CalculateItem
                onResult(calculateItem)
                return Unit
            }
        }
    }
}
