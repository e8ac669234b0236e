/*
 * Stores only an address id and wraps it in a fresh RemoveAddressRequest on every invoke before
 * calling deleteAddress.
 */
package app.data.calls

import com.welmeLor.data.model.requests.profile.address.RemoveAddressRequest

class DeleteAddressCall(private val holder: UserRepositoryImpl, private val addressId: Int) {
    suspend operator fun invoke() = holder.userApiService.deleteAddress(RemoveAddressRequest(addressId))
}
