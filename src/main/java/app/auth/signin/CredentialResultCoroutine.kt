package app.auth.signin

import android.content.Context
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.GetCredentialException

// Coroutine that awaits the credential manager request and hands the
// response to the success/error callbacks
class CredentialResultCoroutine(
    private val signInManager: SignInManager,
    private val onSuccess: (Any) -> Unit,
    private val onError: (String) -> Unit,
    private val context: Context
) {
    suspend fun run() {
        try {
            var result: GetCredentialResponse? = null
            val request = SignInManager.credentialRequest
            // Only request a credential once both the request and the client have been prepared
            if (request != null && SignInManager.credentialClient != null) {
                result = SignInManager.credentialClient!!.getCredential(context, request)
            }
            // A missing request or client leaves result null, so the run returns quietly and
            // neither onSuccess nor onError is called.
            val response = result ?: return
            SignInManager.handleCredentialResult(signInManager, response, onSuccess, onError)
        } catch (e: GetCredentialException) {
            // Credential failures reach onError; a null message becomes an empty string.
            onError(e.message ?: "")
        }
    }
}
