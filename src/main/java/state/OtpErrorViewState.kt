package state

/** The OTP sign-up error sheets' state (e-mail or phone already in use). */
data class OtpErrorViewState(
    val isLoading: Boolean = false,
    val message: String? = null,
    val hasOTP: Boolean = false
) : ViewState
