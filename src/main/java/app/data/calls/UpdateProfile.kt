/*
 * Holds one user request and sends it to the user API's profile update.
 */
package app.data.calls

import com.welmeLor.data.model.requests.profile.UserRequest

class UpdateProfile(
    private val apis: UserRepositoryImpl,
    private val request: UserRequest
) {
    suspend operator fun invoke() = apis.userApiService.updateProfile(request)
}
