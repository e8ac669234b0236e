/*
 * Holds one user request and sends it to the user API's OTP profile update when invoked.
 */
package app.data.calls

import com.welmeLor.data.model.requests.profile.UserRequest

class UpdateOtpProfile(
    private val apis: UserRepositoryImpl,
    private val request: UserRequest
) {
    suspend operator fun invoke() =
        apis.userApiService.updateOtpProfile(request)
}
