/*
 * Extension on AuthRepositoryImpl that passes the restore-password request body to authApiService
 * unchanged.
 */
package app.auth

import com.welmeLor.data.model.requests.profile.password.RestorePasswordRequest

suspend fun AuthRepositoryImpl.restorePasswordCall (requestBody: RestorePasswordRequest) = authApiService.restorePassword(requestBody)
