/*
 * Holds one address request fixed at construction and sends it to the user API's save call.
 */
package app.data.calls

import com.welmeLor.data.model.requests.profile.address.SaveAddressRequest

class SaveAddress(
    private val apis: UserRepositoryImpl,
    private val request: SaveAddressRequest
) {
    suspend operator fun invoke() = apis.userApiService.saveAddress(request)
}
