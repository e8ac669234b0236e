/*
 * Runs the save step of the address form as a no-argument callback. It recomputes nine error flags
 * from the configuration and the current field text and writes them back to the error states the
 * form reads. Only when every flag is false does it copy the field values, the comment text and
 * the location data of placeAddress into the shared saveAddressRequest and pass it to
 * onSendAddress. The request is changed in place, so a later successful call overwrites what an
 * earlier one set.
 */
package com.welmeLor.presentation.screen.profile.address.detail

import androidx.compose.runtime.MutableState
import com.welmeLor.data.model.objects.addresses.PlaceAddress
import com.welmeLor.data.model.requests.profile.address.SaveAddressRequest
import com.welmeLor.data.model.responses.config.ConfigResponse

// Validates every address field and, when none has an error, fills the request and sends it.
internal class AddressSaveAction(
    val config: ConfigResponse,
    val saveAddressRequest: SaveAddressRequest,
    val placeAddress: PlaceAddress?,
    val onSendAddress: (SaveAddressRequest) -> Unit,
    val nameDelegate: MutableState<String>,
    val nameErrorDelegate: MutableState<Boolean>,
    val streetDelegate: MutableState<String>,
    val streetErrorDelegate: MutableState<Boolean>,
    val numberDelegate: MutableState<String>,
    val numberErrorDelegate: MutableState<Boolean>,
    val doorBellDelegate: MutableState<String>,
    val doorBellErrorDelegate: MutableState<Boolean>,
    val floorDelegate: MutableState<String>,
    val floorErrorDelegate: MutableState<Boolean>,
    val municipalityDelegate: MutableState<String>,
    val municipalityErrorDelegate: MutableState<Boolean>,
    val poCodeDelegate: MutableState<String>,
    val poCodeErrorDelegate: MutableState<Boolean>,
    val areaDelegate: MutableState<String>,
    val areaErrorDelegate: MutableState<Boolean>,
    val phoneDelegate: MutableState<String>,
    val phoneErrorDelegate: MutableState<Boolean>,
    val isEdit: Boolean,
    val messageDelegate: MutableState<String>
) : Function0<Unit> {
    /**
     * Every flag is assigned before any is tested, so all invalid fields get their error in one
     * pass instead of stopping at the first. If any flag ends up true, the method returns without
     * touching the request.
     */
    override fun invoke() {
        // A field is required when the default form fields are shown or its own validation rule is flagged.
        nameErrorDelegate.value = (config.modules?.showDefaultAddressFormFields == true
                || config.modules?.addressFormValidation?.addressName?.hasError == true)
                && nameDelegate.value.isBlank()

        // Each flag follows this pattern. With config.modules null, both comparisons are false and
        // the field can never error. With showDefaultAddressFormFields true, a street of "  " is
        // blank and sets the error, while "12 Main" clears it.
        streetErrorDelegate.value = (config.modules?.showDefaultAddressFormFields == true
                || config.modules?.addressFormValidation?.streetName?.hasError == true)
                && streetDelegate.value.isBlank()

        numberErrorDelegate.value = (config.modules?.showDefaultAddressFormFields == true
                || config.modules?.addressFormValidation?.streetNumber?.hasError == true)
                && numberDelegate.value.isBlank()

        doorBellErrorDelegate.value = (config.modules?.showDefaultAddressFormFields == true
                || config.modules?.addressFormValidation?.doorbell?.hasError == true)
                && doorBellDelegate.value.isBlank()

        floorErrorDelegate.value = (config.modules?.showDefaultAddressFormFields == true
                || config.modules?.addressFormValidation?.floor?.hasError == true)
                && floorDelegate.value.isBlank()

        municipalityErrorDelegate.value = (config.modules?.showDefaultAddressFormFields == true
                || config.modules?.addressFormValidation?.municipality?.hasError == true)
                && municipalityDelegate.value.isBlank()

        poCodeErrorDelegate.value = (config.modules?.showDefaultAddressFormFields == true
                || config.modules?.addressFormValidation?.postalCode?.hasError == true)
                && poCodeDelegate.value.isBlank()

        areaErrorDelegate.value = (config.modules?.showDefaultAddressFormFields == true
                || config.modules?.addressFormValidation?.area?.hasError == true)
                && areaDelegate.value.isBlank()

        phoneErrorDelegate.value = (config.modules?.showDefaultAddressFormFields == true
                || config.modules?.addressFormValidation?.mobile?.hasError == true)
                && phoneDelegate.value.isBlank()

        // All nine flags must be false; they are listed in a different order than they are
        // assigned above, which does not change the result.
        if (!nameErrorDelegate.value
            && !streetErrorDelegate.value
            && !numberErrorDelegate.value
            && !municipalityErrorDelegate.value
            && !poCodeErrorDelegate.value
            && !areaErrorDelegate.value
            && !phoneErrorDelegate.value
            && !doorBellErrorDelegate.value
            && !floorErrorDelegate.value) {
            // The id is only sent when an existing address is edited.
            saveAddressRequest.id = placeAddress?.id?.takeIf { isEdit }
            // Fields are checked with isNotEmpty, not isBlank, so an optional field holding "  "
            // passes validation and is sent as "  "; only "" becomes null. Quotes are removed
            // after the check, so a name of two double-quote characters is not blank, passes, and
            // is sent as an empty title rather than null.
            saveAddressRequest.title = nameDelegate.value.takeIf { it.isNotEmpty() }?.replace("\"", "")
            saveAddressRequest.street = streetDelegate.value.takeIf { it.isNotEmpty() }
            saveAddressRequest.number = numberDelegate.value.takeIf { it.isNotEmpty() }
            saveAddressRequest.city = municipalityDelegate.value.takeIf { it.isNotEmpty() }
            saveAddressRequest.postcode = poCodeDelegate.value.takeIf { it.isNotEmpty() }
            saveAddressRequest.area = areaDelegate.value.takeIf { it.isNotEmpty() }
            saveAddressRequest.bell = doorBellDelegate.value.takeIf { it.isNotEmpty() }
            saveAddressRequest.floor = floorDelegate.value.takeIf { it.isNotEmpty() }
            saveAddressRequest.phone = phoneDelegate.value.takeIf { it.isNotEmpty() }
            // Location fields come only from placeAddress; when it is null, they and the id are
            // sent as null.
            saveAddressRequest.fulladdress = placeAddress?.fulladdress
            saveAddressRequest.lat = placeAddress?.lat
            saveAddressRequest.lng = placeAddress?.lng
            saveAddressRequest.type = placeAddress?.type
            saveAddressRequest.comments = messageDelegate.value.takeIf { it.isNotEmpty() }
            // The request handed over is the same instance that was given to the constructor.
            onSendAddress(saveAddressRequest)
        }
    }
}
