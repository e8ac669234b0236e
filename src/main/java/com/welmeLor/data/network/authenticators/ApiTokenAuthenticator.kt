/*
 * Handles OkHttp authentication challenges by refreshing the stored bearer token and retrying the
 * failed request with it. The first caller to set tokenRefreshInProgress runs refreshToken, which
 * sends the stored refresh token to the token service and stores the reply through handleSuccess,
 * or clears stored credentials through removeData when that fails. Concurrent callers poll until
 * the flag clears, then rebuild their request from whatever token is now stored. buildRequest is
 * where the stored token is read back into an Authorization header, and responseCount stops
 * retrying once a chain of responses grows too long.
 */
package com.welmeLor.data.network.authenticators

import com.welmeLor.data.model.responses.auth.AuthToken
import com.welmeLor.data.remote.api.TokenApiService
import com.google.gson.Gson
import encryption.PrefValues
import preferences.PrefReader
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import prefs.SharedPrefs

class ApiTokenAuthenticator(
    private val sharedPrefsController: SharedPrefs,
    private val apiInterface: TokenApiService? = null
) : Authenticator {
    private var request: Request? = null
    /**
     * Shared by all threads calling authenticate; true while one of them is refreshing, so the
     * others wait instead of starting a second refresh.
     */
    private var tokenRefreshInProgress =
        AtomicBoolean(false)

    private fun buildRequest(
        requestBuilder: Request.Builder
    ): Request {
        val token = PrefValues.toText(
            PrefReader.readValue(sharedPrefsController.prefs,
                "token"
            )
        )

        // With no stored token the builder, copied from the failed request, keeps whatever
        // Authorization header it already carried.
        if (!token.isNullOrEmpty())
            requestBuilder.header(
                "Authorization",
                "Bearer $token"
            )
        return requestBuilder.build()
    }

    private fun handleSuccess(oauthToken: AuthToken?) {
        oauthToken?.let {
            it.access_token?.let { accessToken ->
                if (accessToken.isNotEmpty()) {
                    // Encrypted values are stored as their JSON form
                    val editor = sharedPrefsController.prefs.edit()
                    editor.putString(
                        "token",
                        Gson().toJson(PrefValues.fromText(accessToken))
                    )
                    editor.apply()
                }
            }
            // Written whenever a token object arrives, even when its access token is empty.
            val editor = sharedPrefsController.prefs.edit()
            // Stores an absolute deadline; expires = 3600 gives now plus 3,600,000 ms.
            editor.putLong(
                "expire_time",
                System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(it.expires.toLong())
            )
            editor.apply()
            it.refresh_token?.let { refreshToken ->
                if (refreshToken.isNotEmpty()) {
                    val refreshEditor = sharedPrefsController.prefs.edit()
                    refreshEditor.putString(
                        "refresh_token",
                        Gson().toJson(PrefValues.fromText(refreshToken))
                    )
                    refreshEditor.apply()
                }
            }
        }
    }

    private val isLoggedIn: Boolean
        get() {
            val token = PrefValues.toText(
                PrefReader.readValue(sharedPrefsController.prefs,
                    "token"
                )
            )
            return !token.isNullOrEmpty()
        }

    private suspend fun refreshToken() {
        delay(
            200L
        )
        try {
            val refreshToken = PrefValues.toText(
                PrefReader.readValue(sharedPrefsController.prefs,
                    "refresh_token"
                )
            )
            // Without a stored refresh token no call is made and preferences stay unchanged.
            if (!refreshToken.isNullOrEmpty())
                apiInterface?.refreshToken(
                    "Bearer $refreshToken"
                )?.let { oauthToken ->
                    handleSuccess(oauthToken)
                }
        } catch (e: Exception) {
            // Any failure of the call or of storing its result clears the stored credentials, so
            // the rebuilt request gets no fresh header.
            removeData()
        }
        delay(
            200L
        )
    }

    private fun removeData() {

        val tokenEditor = sharedPrefsController.prefs.edit()
        tokenEditor.remove(
            "token"
        )
        tokenEditor.apply()

        val refreshEditor = sharedPrefsController.prefs.edit()
        refreshEditor.remove(
            "refresh_token"
        )
        refreshEditor.apply()

        val expireEditor = sharedPrefsController.prefs.edit()
        expireEditor.remove(
            "expire_time"
        )
        expireEditor.apply()

        val deliveryEditor = sharedPrefsController.prefs.edit()
        deliveryEditor.remove(
            "delivery_method"
        )
        deliveryEditor.apply()
    }

    private fun responseCount(
        response: Response?
    ): Int {
        // Counts the failed response plus its predecessors, capped at 4: a first failure gives 1,
        // a second in a row gives 2.
        var result = 1
        var prior = response?.priorResponse
        while (prior != null &&
            result <= 3
        ) {
            result++
            prior = prior.priorResponse
        }

        return result
    }

    private suspend fun waitForRefresh(
        response: Response
    ) {
        // Polls every 100 ms with no timeout, so it waits as long as the refreshing thread takes.
        while (tokenRefreshInProgress.get())
            delay(
                100L
            )
        request = buildRequest(
            response.request.newBuilder()
        )
    }

    override fun authenticate(
        route: Route?,
        response: Response
    ): Request? = runBlocking(EmptyCoroutineContext) {
        var request: Request? = null
        // Only the thread whose compareAndSet succeeds refreshes; others take this branch and
        // wait.
        if (!tokenRefreshInProgress.compareAndSet(false, true)) {
            waitForRefresh(response)
            request = buildRequest(
                response.request.newBuilder()
            )
        } else {
            refreshToken()
            request = buildRequest(
                response.request.newBuilder()
            )
            // Cleared only after the refresh and rebuild, so waiting threads then read the newly
            // stored token.
            tokenRefreshInProgress.set(false)
        }
        // Retries while fewer than two prior responses exist; a third consecutive failure returns
        // null and OkHttp stops retrying.
        if (responseCount(response) < 3)
            request
        else null
    }
}
