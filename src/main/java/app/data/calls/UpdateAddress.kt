/*
 * Holds one address request and sends it to the user API's update call when invoked.
 */
package app.data.calls

import com.welmeLor.data.model.requests.profile.address.SaveAddressRequest

class UpdateAddress(
    private val apis: UserRepositoryImpl,
    private val request: SaveAddressRequest
) {
    suspend operator fun invoke() = apis.userApiService.updateAddress(request)
}
