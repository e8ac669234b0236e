package app.auth2

import app.basket.ui2.CartUi
import R1.i_2

/**
 * The request bundle is built twice, one for each superclass argument.
 */
class ServerAuthOptions(val serverClientId: String, val accountName: String?) :
    i_2(
        CartUi.buildGoogleIdRequestBundle(serverClientId, accountName),
        CartUi.buildGoogleIdRequestBundle(serverClientId, accountName),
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
        // Runs after the superclass already received serverClientId; an empty id throws
        // IllegalArgumentException.
        require(trimmed.length > 0) { "serverClientId should not be empty" }
    }
}
