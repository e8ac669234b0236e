/*
 * Holds a delete-account request and, when invoked, passes it unchanged to the user API service's
 * deleteCustomer.
 */
package app.data.calls

import com.welmeLor.data.model.requests.profile.DeleteAccountRequest

class DeleteAccountCall(private val holder: UserRepositoryImpl, private val request: DeleteAccountRequest) {
    suspend operator fun invoke() = holder.userApiService.deleteCustomer(request)
}
