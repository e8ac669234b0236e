package state

import com.welmeLor.data.model.objects.addresses.google.GoogleResponse
import com.welmeLor.data.model.objects.location.FimbleLatLng
import com.welmeLor.data.model.responses._base.BaseResponse
import com.welmeLor.data.model.responses.stores.GuestStoresResponse

/**
 * The address form: loading, the device's position (when the config validates addresses by
 * distance), the stores found for a guest's address, and the answer of the address saved.
 */
data class AddressDetailsState(
    val isLoading: Boolean = false,
    val fimbleLatLng: FimbleLatLng? = null,
    var guestStoresResponse: GuestStoresResponse? = null,
    var saveAddressResponse: BaseResponse? = null,
    /** A geocoded address the manual form starts from (street, number, city, postcode, area). */
    val googleAddress: GoogleResponse? = null
) : ViewState
