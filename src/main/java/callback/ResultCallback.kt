package callback

import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult

/**
 * Facebook login's answer handed to the sign-in button's callbacks: the access token's text on
 * success; the error's message (or "") on failure. A cancelled login also reaches [onError] with
 * "", as a cancelled Google sign-in does, so the button stops loading.
 */
class ResultCallback(
    private val onSuccess: (Any) -> Unit,
    private val onError: (String) -> Unit
) : FacebookCallback<LoginResult> {

    override fun onSuccess(result: LoginResult) {
        onSuccess(result.accessToken.token)
    }

    override fun onCancel() {
        onError("")
    }

    override fun onError(error: FacebookException) {
        onError(error.message ?: "")
    }
}
