/*
 * Extension on AuthRepositoryImpl returning authApiService.getGDpr() result, taking no arguments.
 */
package app.auth

suspend fun AuthRepositoryImpl.getGdprCall() = authApiService.getGDpr()
