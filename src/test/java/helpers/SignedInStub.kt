package helpers

import android.os.Looper
import app.auth.AuthRepositoryImpl
import com.google.gson.Gson
import com.welmeLor.data.network.interceptors.AuthInterceptor
import com.welmeLor.data.remote.api.AuthApiService
import encryption.PrefValues
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import prefs.SharedPrefs
import resource.Resource
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.api.StubServer
import java.util.Base64

/** The signed-in tests' set-up: the API stand-in with the seed user signed in. */
object SignedInStub {
    /** Starts the stand-in and stores the seed user's token and the config in [shares]; the Retrofit sends the token. */
    fun start(shares: SharedPrefs): Retrofit {
        val base = StubServer.start()
        val plain = Retrofit.Builder().baseUrl(base).addConverterFactory(GsonConverterFactory.create()).build()
        val basic = "Basic " + Base64.getEncoder().encodeToString("maria@example.com:secret123".toByteArray())
        val signedIn = runBlocking { AuthRepositoryImpl(plain.create(AuthApiService::class.java)).signIn(basic).toList().last() }
        val token = (signedIn as Resource.Success).data.access_token
        shares.prefs.edit().putString("token", Gson().toJson(PrefValues.fromText(token!!))).apply()
        val config = runBlocking { plain.create(com.welmeLor.data.remote.api.NoTokenService::class.java).getConfig().body() }
        shares.prefs.edit().putString("config", Gson().toJson(config)).commit()
        return Retrofit.Builder().baseUrl(base)
            .client(OkHttpClient.Builder().addInterceptor(AuthInterceptor(shares)).build())
            .addConverterFactory(GsonConverterFactory.create()).build()
    }

    /** Runs the main looper until [done] holds (the calls answer on OkHttp's threads). */
    fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
