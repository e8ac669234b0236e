package app.auth.signin

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Effect that launches a coroutine to handle the Google credential manager flow
class CredentialSignInLauncher(
    private val scope: CoroutineScope,
    private val signInManager: SignInManager,
    private val onSuccess: (Any) -> Unit,
    private val onError: (String) -> Unit,
    private val context: Context
) {
    /**
     * Each call builds a fresh coroutine and launches it in the given scope, returning before the
     * request finishes.
     */
    fun run() {
        val coroutine = CredentialResultCoroutine(signInManager, onSuccess, onError, context)
        scope.launch {
            coroutine.run()
        }
    }
}
