/*
 * Invoking it calls deleteCustomerEmpty on the user API service with no arguments.
 */
package app.data.calls

class DeleteCustomerEmptyCall(private val holder: UserRepositoryImpl) {
    suspend operator fun invoke() = holder.userApiService.deleteCustomerEmpty()
}
