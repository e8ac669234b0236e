/*
 * Holds sign-in screen state: a loading flag, a mutable auth response and an optional verification
 * response.
 */
package app.signin

import state.ViewState
import com.welmeLor.data.model.responses.auth.AuthResponse
import com.welmeLor.data.model.responses.auth.VerificationResponse

data class SignInViewState (
    val isLoading: Boolean = false,
    var data: AuthResponse? = null,
    val verification: VerificationResponse? = null
) : ViewState
