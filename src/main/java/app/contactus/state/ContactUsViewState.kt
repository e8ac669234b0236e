/*
 * Holds the state of a screen: a loading flag plus optional stores, complaint types, config, a
 * generic response and a location. Every field defaults to empty, so a bare instance means nothing
 * has loaded yet.
 */
package app.contactus.state

import state.ViewState
import com.welmeLor.data.model.objects.location.FimbleLatLng
import com.welmeLor.data.model.responses._base.BaseResponse
import com.welmeLor.data.model.responses.config.ConfigResponse
import com.welmeLor.data.model.responses.contact_us.ComplainsResponse
import com.welmeLor.data.model.responses.stores.StoresResponse

data class ContactUsViewState(
	val isLoading: Boolean = false,

	var data: BaseResponse? = null,
	val stores: StoresResponse? = null,
	val complainTypes: ComplainsResponse? = null,
	val configResponse: ConfigResponse? = null,
	val fimbleLatLng: FimbleLatLng? = null
) : ViewState
