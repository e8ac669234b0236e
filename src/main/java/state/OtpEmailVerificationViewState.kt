package state

import com.welmeLor.data.model.responses.auth.AuthResponse

/**
 * The one-time-code sheets' state (e-mail and phone): the confirmed code's reply when it signs no
 * one in (a new customer, who goes on to sign up).
 */
data class OtpEmailVerificationViewState(
    val isLoading: Boolean = false,
    val response: AuthResponse? = null
) : ViewState
