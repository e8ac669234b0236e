/*
 * Holds a guest-user request and, when invoked, forwards it unchanged to the user API service's
 * createGuestUser.
 */
package app.data.calls

import com.welmeLor.data.model.requests.user.GuestUserRequest

class CreateGuestUserCall(private val holder: UserRepositoryImpl, private val request: GuestUserRequest) {
    suspend operator fun invoke() = holder.userApiService.createGuestUser(request)
}
