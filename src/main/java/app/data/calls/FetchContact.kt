/*
 * Wraps the user API's contact request as a suspend callable with no arguments.
 */
package app.data.calls

class FetchContact(private val apis: UserRepositoryImpl) {
    suspend operator fun invoke() = apis.userApiService.getContact()
}
