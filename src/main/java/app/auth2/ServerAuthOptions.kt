/*
 * Builds a Credential Manager custom option that asks for a Google ID token credential. The
 * request data of a GetSignInWithGoogleOption, made from the same client ID and account name, is
 * used both as request data and as candidate-query data.
 */
package app.auth2

import androidx.credentials.GetCustomCredentialOption
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption

class ServerAuthOptions(val serverClientId: String, val accountName: String?) :
    GetCustomCredentialOption(
        "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL",
        GetSignInWithGoogleOption(serverClientId, accountName, null).requestData,
        GetSignInWithGoogleOption(serverClientId, accountName, null).requestData,
        true,
        true,
        emptySet(),
        500
    ) {
    val forceCodeForRefreshToken: Boolean = false
    val hostedDomain: String? = null
    val extraScopes: List<*>? = null
    val idTokenRequested: Boolean = false
    val requestEmail: Boolean = true

    init {
        val trimmed = serverClientId
        // An empty serverClientId throws IllegalArgumentException. This check runs only after the
        // superclass constructor has already built the sign-in option.
        require(trimmed.length > 0) { "serverClientId should not be empty" }
    }
}
