/*
 * Runs the OTP sign-up request against the repository's authApiService when invoked.
 */
package app.auth

import com.welmeLor.data.model.requests.auth.AuthSignUpRequest

class SignUpOtpLambda(
    private val repository: AuthRepositoryImpl,
    private val request: AuthSignUpRequest
) {
    suspend operator fun invoke() =
        repository.authApiService.signUpOtp(request)
}
