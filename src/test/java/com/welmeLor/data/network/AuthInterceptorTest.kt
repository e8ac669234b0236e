/*
 * Runs AuthInterceptor inside a real OkHttp client against a MockWebServer and reads the headers
 * the server received. The token and language are written into SharedPrefs before any call, so the
 * interceptor finds them on its first request.
 */
package com.welmeLor.data.network

import com.google.gson.Gson
import com.welmeLor.data.network.interceptors.AuthInterceptor
import encryption.PrefValues
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import prefs.SharedPrefs

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AuthInterceptorTest {
    @Test
    fun storedTokenGoesAsBearerExceptOnTheRefreshCall() {
        val shares = SharedPrefs(RuntimeEnvironment.getApplication())
        // The token is stored as Gson JSON of a PrefValues; the language value "el" is expected
        // back unchanged in the Language header.
        shares.prefs.edit().putString("token", Gson().toJson(PrefValues.fromText("abc"))).putString("key_language", "el").apply()
        val server = MockWebServer()
        // One queued response per call; takeRequest later returns requests in the order they were
        // sent, so the first is the menu call and the second the refresh call.
        repeat(2) { server.enqueue(MockResponse().setBody("{}")) }
        server.start()
        try {
            val client = OkHttpClient.Builder().addInterceptor(AuthInterceptor(shares)).build()
            client.newCall(Request.Builder().url(server.url("/v3/menu/1")).build()).execute().close()
            client.newCall(Request.Builder().url(server.url("/v3/auth/refresh-token")).build()).execute().close()
            val menu = server.takeRequest()
            assertEquals("Bearer abc", menu.getHeader("Authorization"))
            assertEquals("el", menu.getHeader("Language"))
            // The refresh-token path goes out without Authorization even though a token is stored.
            assertNull(server.takeRequest().getHeader("Authorization"))
        } finally {
            // Shutting down in finally keeps a failed assertion from leaving the server running.
            server.shutdown()
        }
    }
}
