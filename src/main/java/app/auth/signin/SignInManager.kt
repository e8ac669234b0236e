/*
 * Compose entry points for Facebook and Google sign-in, reporting either a result object or an
 * error message through caller callbacks. The Facebook path registers an activity-result launcher
 * and starts login when withEmail is true. The Google path has two phases: composing with
 * withEmail false fills the companion's credentialClient and credentialRequest, and composing with
 * withEmail true launches a coroutine that reads them. The first phase must therefore run first,
 * or the request is skipped without any callback. handleCredentialResult turns the returned
 * credential into an ID token or an error.
 */
package app.auth.signin

import android.content.Context
import social.SignInProvider
import android.os.Bundle
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.credentials.CredentialManager
import androidx.credentials.CredentialOption
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import callback.ResultCallback
import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
import localization.StringResources
import java.util.ArrayList

// UI-side helper that wraps Google and Facebook sign-in flows in Compose
class SignInManager : GoogleApiClient.OnConnectionFailedListener {

    /**
     * Overwritten by whichever button composable ran most recently.
     */
    var provider: SignInProvider?         = null
    /**
     * Must be assigned before GoogleSignInButton composes with withEmail false, because it is
     * asserted non-null there.
     */
    var credentialOption: CredentialOption?                  = null
    var pendingListeners: ArrayList<Any?>?         = null

    @Composable
    fun FacebookSignInButton(
        onFBSignInCompleted: (Any) -> Unit,
        onError:             (String) -> Unit,
        withEmail:           Boolean,
        @Suppress("UNUSED_PARAMETER") isLoading: Boolean
    ) {
        provider = SignInProvider.FACEBOOK
        // Remembered so the same CallbackManager backs the contract on every recomposition.
        val state        = remember {
            CallbackManager.Factory.create()
        }
        val buttonParams = LoginManager.getInstance().createLogInActivityResultContract(state, null)
        val facebookLoginCallback = remember(onFBSignInCompleted, onError) {
            { result: CallbackManager.ActivityResultParameters ->
                LoginManager.getInstance().onActivityResult(result.resultCode, result.data, ResultCallback(onFBSignInCompleted, onError))
                // onActivityResult returns a Boolean, and this line makes the lambda yield Unit as
                // the launcher callback requires.
                Unit
            }
        }
        val facebookLogin = rememberLauncherForActivityResult(buttonParams, facebookLoginCallback)
        // Keyed on withEmail, so login is launched each time the value becomes true; for example,
        // the sequence false, true, false, true launches twice.
        LaunchedEffect(withEmail) {
            if (withEmail) {
                facebookLogin
                    .launch(listOf("email", "public_profile"))
            }
        }
    }

    @Composable
    fun GoogleSignInButton(
        onGoogleSignInCompleted: (Any) -> Unit,
        onError: (String) -> Unit,
        context: Context,
        withEmail: Boolean
    ) {
        provider = SignInProvider.GOOGLE
        val coroutineScope = rememberCoroutineScope()

        // Not remembered, so every recomposition in this state builds a new client and request.
        if (!withEmail) {
            val activity = StringResources.findActivity(context)
            // If no activity is found, the client is null and the later coroutine returns without
            // calling either callback.
            credentialClient = activity?.let { CredentialManager.create(it.applicationContext) }
            val filteredApps = arrayListOf<CredentialOption>(credentialOption!!)
            credentialRequest = GetCredentialRequest(filteredApps.toList())
        } else {
            val signInLauncher = remember(onGoogleSignInCompleted, coroutineScope, context, this@SignInManager, onError) {
                CredentialSignInLauncher(coroutineScope, this@SignInManager, onGoogleSignInCompleted, onError, context)
            }
            // The constant key runs the launcher once while this branch stays composed, and
            // recomposition does not relaunch it.
            LaunchedEffect(true) {
                signInLauncher.run()
            }
        }
    }

    override fun onConnectionFailed(connectionResult: ConnectionResult) {
        // pendingListeners must be non-null. Only the first entry is examined, and an empty list
        // makes the call a no-op.
        val iterator = pendingListeners!!.iterator()
        if (iterator.hasNext()) {
            // No stored listener can be of the expected type: a non-null one fails the cast, a null one is dereferenced
            if (iterator.next() != null) throw ClassCastException()
            throw NullPointerException()
        }
    }

    companion object {
        /**
         * Shared by every instance and read directly by CredentialResultCoroutine rather than
         * passed to it.
         */
        var credentialClient: CredentialManager? = null
        var credentialRequest: GetCredentialRequest? = null

        // Parses the returned credential, extracts the Google ID token and invokes the provided callbacks
        fun handleCredentialResult(
            signInManager: SignInManager,
            credentialResponse: GetCredentialResponse,
            onSuccess: (Any) -> Unit,
            onError: (String) -> Unit
        ) {
            when (val credential = credentialResponse.credential) {
                is CustomCredential -> {
                    // Any other custom type, and any non-custom credential, is reported as an
                    // error with an empty message.
                    if (credential.type == "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL") {
                        try {
                            onSuccess(GoogleIdTokenCredential.createFrom(credential.data).idToken)
                        } catch (e: GoogleIdTokenParsingException) {
                            onError(e.message ?: "")
                        }
                    } else onError("")
                }
                else -> onError("")
            }
        }
    }
}
