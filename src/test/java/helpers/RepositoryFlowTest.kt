/*
 * Builds Retrofit services with Gson, calls repository methods, collects each flow fully with
 * toList inside runBlocking, and checks the Resource values it emitted. The sign-in tests talk to
 * StubServer, which the @After stops; the menu test runs its own MockWebServer and shuts it down
 * in finally.
 */
package helpers

import app.auth.AuthRepositoryImpl
import app.cart.CartRepository
import com.welmeLor.data.remote.api.AuthApiService
import com.welmeLor.data.remote.api.MenuApiService
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import resource.Resource
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.api.StubServer
import java.util.Base64

/**
 * A repository call's flow: Loading, then Success with the body, or Failure with the error.
 * Robolectric hosts it because Retrofit takes the JVM for Android when android.os.Build is on the
 * class path.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RepositoryFlowTest {
    /**
     * Retrofit rejects a base URL that does not end in '/'; server.url("/api/") below ends in one.
     */
    private inline fun <reified S> service(base: String): S = Retrofit.Builder().baseUrl(base)
        .addConverterFactory(GsonConverterFactory.create()).build().create(S::class.java)

    /**
     * Builds Basic credentials: for example, "a:b" encodes to "YTpi", giving "Basic YTpi".
     */
    private fun basic(user: String, password: String) =
        "Basic " + Base64.getEncoder().encodeToString("$user:$password".toByteArray())

    @After
    fun stop() = StubServer.stop()

    @Test
    fun signInGivesLoadingThenTheTokens() = runBlocking {
        val auth = AuthRepositoryImpl(service<AuthApiService>(StubServer.start()))
        val steps = auth.signIn(basic("maria@example.com", "secret123")).toList()
        // Exactly two emissions: Loading, then one result and nothing after it.
        assertEquals(2, steps.size)
        assertEquals(Resource.Loading, steps[0])
        assertTrue((steps[1] as Resource.Success).data.access_token!!.isNotEmpty())
    }

    @Test
    fun httpErrorGivesFailureWithTheServersMessage() = runBlocking {
        val auth = AuthRepositoryImpl(service<AuthApiService>(StubServer.start()))
        val last = auth.signIn(basic("maria@example.com", "wrong")).toList().last()
        // The message comes from the server's error body for the wrong password, not from the HTTP
        // status.
        assertEquals("Wrong username or password", (last as Resource.Failure).error?.message)
    }

    @Test
    fun unreadableBodyGivesFailure() = runBlocking {
        val server = MockWebServer()
        // A 200 with truncated JSON: the HTTP call succeeds and only Gson's parsing fails, so
        // Failure must cover conversion errors too.
        server.enqueue(MockResponse().setResponseCode(200).setBody("{\"menu\": [unclosed"))
        server.start()
        try {
            val menu = CartRepository(service<MenuApiService>(server.url("/api/").toString()))
            val steps = menu.getMenu(1, 2).toList()
            assertEquals(Resource.Loading, steps[0])
            assertTrue(steps[1] is Resource.Failure)
            // The relative endpoint joins the /api/ base, so getMenu(1, 2) is requested as
            // /api/v3/menu/1/2.
            assertEquals("/api/v3/menu/1/2", server.takeRequest().path)
        } finally {
            server.shutdown()
        }
    }
}
