package app.signup.state

import com.welmeLor.data.model.responses.auth.AuthResponse
import com.welmeLor.data.model.responses.config.ConfigResponse
import com.welmeLor.data.model.responses.gdpr.GdprResponse
import state.ViewState

/**
 * The e-mail sign-up sheet's state: the GDPR consents to show, the finished sign-up's response
 * (set once its tokens are stored) and the config whose password rule the form checks.
 */
data class SignUpViewState(
    val isLoading: Boolean = false,
    var gdprResponse: GdprResponse? = null,
    var authResponse: AuthResponse? = null,
    var configResponse: ConfigResponse? = null
) : ViewState
