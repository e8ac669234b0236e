/*
 * Builds the HTTP stack: OkHttp clients, Retrofit instances and the API service interfaces created
 * from them. The backend services share the injected Retrofit, whose client adds AuthInterceptor
 * and an ApiTokenAuthenticator. That authenticator calls a TokenApiService on a second client that
 * has only the header interceptor and no authenticator, so its own requests never reach an
 * authenticator. The no-token service uses the same reduced client. Google and Yandex services
 * each get a bare client with 40-second timeouts and a Retrofit with coroutine, RxJava2 and
 * @Expose-only Gson support.
 */
package com.welmeLor.data.di

import prefs.SharedPrefs

import android.content.Context

import com.chuckerteam.chucker.api.ChuckerCollector
import network.interceptor.PassThroughInterceptor

import timber.log.Timber

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.welmeLor.data.network.authenticators.ApiTokenAuthenticator
import com.welmeLor.data.network.interceptors.ApiHeadersInterceptor
import com.welmeLor.data.network.interceptors.AuthInterceptor
import com.welmeLor.data.network.interceptors.HeaderInterceptor
import com.welmeLor.data.remote.api.AuthApiService
import com.welmeLor.data.remote.api.ContactUsApiService
import com.welmeLor.data.remote.api.GeneralApiService
import com.welmeLor.data.remote.api.MenuApiService
import com.welmeLor.data.remote.api.NoTokenService
import com.welmeLor.data.remote.api.TokenApiService
import com.welmeLor.data.remote.api.UserApiService
import com.welmeLor.data.remote.api.google.GoogleApiService
import com.welmeLor.data.remote.api.yandex.YandexApiService
import com.welmeLor.util.FlavorUtils
import com.google.gson.GsonBuilder

import dagger.Module
import dagger.Provides

import java.time.LocalDateTime
import java.util.Objects
import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import okhttp3.CertificatePinner
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
object NetworkModule {

    @Provides
    @Singleton
    fun provideSessionApiService(retrofit: Retrofit): AuthApiService {
        // The injected Retrofit comes from provideRetrofit, so this service and the others built
        // from it use the authenticated client and the URL from provideApiUrl.
        return retrofit.create(AuthApiService::class.java)
    }

    @Provides
    @Singleton
    fun provideContactUsApiService(retrofit: Retrofit): ContactUsApiService {
        return retrofit.create(ContactUsApiService::class.java)
    }

    @Provides
    @Singleton
    fun provideGeneralApiService(retrofit: Retrofit): GeneralApiService {
        return retrofit.create(GeneralApiService::class.java)
    }

    @Provides
    @Singleton
    fun provideGoogleApiService(): GoogleApiService {

        // A plain client with none of the backend interceptors or authenticator, so no app headers
        // or tokens go to the maps host.
        val okHttpClient = OkHttpClient.Builder()
            .readTimeout(40, TimeUnit.SECONDS)
            .connectTimeout(40, TimeUnit.SECONDS)
            .build()

        return provideGoogleRetrofit(
            okHttpClient = okHttpClient,
        ).create(GoogleApiService::class.java)
    }

    @Singleton
    @Provides
    fun provideMenuApiService(retrofit: Retrofit): MenuApiService {
        return retrofit.create(MenuApiService::class.java)
    }

    @Provides
    @Singleton
    fun provideNoTokenApiService(context: Context, sharedPrefs: SharedPrefs): NoTokenService {
        // The client is built through direct calls, not injection: ApiHeadersInterceptor and
        // HeaderInterceptor are added, but no AuthInterceptor and no authenticator.
        val httpClient = provideHttpClient(
            context = context,
            authInterceptor = null,
            headerInterceptor = provideHeaderInterceptor(sharedPrefs),
            apiTokenAuthenticator = null,
        )
        // Calling provideApiUrl directly means the api.url system property applies here too.
        val retrofit = provideRetrofit(httpClient, provideApiUrl())
        return retrofit.create(NoTokenService::class.java)
    }

    @Provides
    @Singleton
    fun provideTokenApiService(context: Context, sharedPrefs: SharedPrefs): TokenApiService {

        // This is the same client setup as the no-token service. provideHttpClient also calls this
        // method directly to feed its authenticator.
        val httpClient = provideHttpClient(
            context = context,
            authInterceptor = null,
            headerInterceptor = provideHeaderInterceptor(sharedPrefs),
            apiTokenAuthenticator = null,
        )
        val retrofit = provideRetrofit(httpClient, provideApiUrl())
        return retrofit.create(TokenApiService::class.java)
    }

    @Provides
    @Singleton
    fun provideUserApiService(retrofit: Retrofit): UserApiService {
        return retrofit.create(UserApiService::class.java)
    }

    @Provides
    @Singleton
    fun provideYandexApiService(): YandexApiService {

        // This plain client mirrors the Google one: 40-second timeouts, no interceptors and no
        // authenticator.
        val okHttpClient = OkHttpClient.Builder()
            .readTimeout(40, TimeUnit.SECONDS)
            .connectTimeout(40, TimeUnit.SECONDS)
            .build()

        return provideYandexRetrofit(
            okHttpClient = okHttpClient,
        ).create(YandexApiService::class.java)
    }

    private fun addHeaders(builder: OkHttpClient.Builder, context: Context): OkHttpClient.Builder {
        // Every client from the private provideHttpClient gets this interceptor, before any auth
        // or header interceptor.
        return builder.addInterceptor(ApiHeadersInterceptor(context))
    }

    private fun addSSlPinning(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        // toHttpUrl parses the URL and .host keeps only the host name, so the pin covers that host
        // for any path. It is applied only when FlavorUtils.hasSSLPinning is true.
        return builder.certificatePinner(
            CertificatePinner.Builder().add(
                "https://www.restaurant.example/admin/rest/api/".toHttpUrl().host, "sha256/"
            ).build()
        )
    }

    @Singleton
    @Provides
    fun provideAuthInterceptor(sharedPrefs: SharedPrefs): AuthInterceptor {
        return AuthInterceptor(
            sharedPrefs = sharedPrefs
        )
    }

    @Provides
    @Singleton
    fun provideChuckerCollector(context: Context): ChuckerCollector {
        return ChuckerCollector(context)
    }

    @Provides
    @Singleton
    fun provideChuckerInterceptor(
        context: Context,
        chuckerCollector: ChuckerCollector
    ): PassThroughInterceptor {
        return PassThroughInterceptor()
    }

    private fun addCustomConverters(builder: Retrofit.Builder): Retrofit.Builder {
        // With this setting Gson reads and writes only fields marked @Expose. A field without the
        // annotation keeps its default value after parsing and is left out of request bodies.
        val gsonBuilder = GsonBuilder().excludeFieldsWithoutExposeAnnotation()

        return builder.addConverterFactory(GsonConverterFactory.create(gsonBuilder.create()))
    }

    private fun addDeferredCallAdapter(builder: Retrofit.Builder): Retrofit.Builder {
        // This lets Google and Yandex service methods return Deferred values.
        return builder.addCallAdapterFactory(CoroutineCallAdapterFactory())
    }

    private fun addRxJavaAdapters(builder: Retrofit.Builder): Retrofit.Builder {
        // This lets those same service methods return RxJava2 types.
        return builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
    }

    @Provides
    @Singleton
    fun provideHeaderInterceptor(sharedPrefs: SharedPrefs): HeaderInterceptor {
        return HeaderInterceptor(
            sharedPrefs = sharedPrefs
        )
    }

    @Provides
    @Singleton
    fun provideHttpClient(context: Context, sharedPrefs: SharedPrefs): OkHttpClient {


        // These direct calls bypass Dagger, so this client gets its own AuthInterceptor and
        // TokenApiService instances rather than the graph's singletons. The authenticator's token
        // service runs on a client with no authenticator of its own.
        val httpClient = provideHttpClient(
            context = context,
            authInterceptor = provideAuthInterceptor(sharedPrefs),
            headerInterceptor = null,
            apiTokenAuthenticator = ApiTokenAuthenticator(
                sharedPrefsController = sharedPrefs,
                provideTokenApiService(context = context, sharedPrefs = sharedPrefs)
            )
        )

        return httpClient
    }

    private fun loggingInterceptors(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        return builder
    }

    private fun checkerInterceptors(
        builder: OkHttpClient.Builder,
        chuckInterceptor: PassThroughInterceptor
    ): OkHttpClient.Builder {
        return builder
    }

    /**
     * Shared builder for backend clients. Application interceptors run in the order they are
     * added, so ApiHeadersInterceptor always runs before the auth or header interceptor. The
     * network logger is added last.
     */
    private fun provideHttpClient(
        context: Context,
        authInterceptor: AuthInterceptor?,
        headerInterceptor: HeaderInterceptor?,
        apiTokenAuthenticator: ApiTokenAuthenticator?
    ): OkHttpClient {

        val httpClient = let {
            val httpClient = OkHttpClient.Builder().let {
                loggingInterceptors(it)
            }.let {
                it to provideChuckerInterceptor(
                    context = context,
                    chuckerCollector = provideChuckerCollector(
                        context = context
                    )
                )
            }.let { pair ->
                checkerInterceptors(
                    pair.first, pair.second
                )
            }.let {
                addHeaders(
                    it, context
                )
            }.also {
                // The result of also is ignored, but OkHttpClient.Builder setters change the
                // builder itself, so the pinner still takes effect.
                if (FlavorUtils.hasSSLPinning) addSSlPinning(it)
            }.also {
                apiTokenAuthenticator?.let { apiAuth -> it.authenticator(apiAuth) }
            }.also {
                // If both are given, the auth interceptor wins and the header interceptor is
                // dropped. If both are null, neither is added.
                if (authInterceptor != null) it.addInterceptor(authInterceptor)
                else if (headerInterceptor != null) it.addInterceptor(headerInterceptor)
            }
                .readTimeout(40, TimeUnit.SECONDS)
                .connectTimeout(40, TimeUnit.SECONDS).addNetworkInterceptor(
                    object : Interceptor {
                        // A network interceptor sees the request as it goes out, after the
                        // application interceptors have added their headers.
                        override fun intercept(chain: Interceptor.Chain): Response {
                            val original = chain.request()
                            Timber.d(Objects.toString(chain.request()))
                            val response = chain.proceed(original)
                            // Only the response headers are logged, so the body stays unread for
                            // Retrofit's converter.
                            Timber.d(response.headers.toString())
                            return response
                        }

                    }
                )
            httpClient.build()
        }
        return httpClient
    }

    @Provides
    @Singleton
    fun provideApiUrl(): String {
        // Retrofit's baseUrl throws IllegalArgumentException when a URL with path segments lacks
        // the trailing "/". The system property "api.url" points the app at another API (the
        // stand-in in stubs/); the app's own host is the default.
        return System.getProperty("api.url") ?: "https://www.restaurant.example/admin/rest/api/"
    }

    private var timeWhenMaxRequestsLimitIsReached: LocalDateTime? = null

    private fun resetLimitReachedState() {
        timeWhenMaxRequestsLimitIsReached = null
    }

    private fun setMaxRequestsLimitReached() {
        timeWhenMaxRequestsLimitIsReached = LocalDateTime.now()
    }

    /*
        * Separate Retrofit instances: one for the backend, one for Google Maps
        * and one for Yandex geocoding.
    */

    private fun provideGoogleRetrofit(okHttpClient: OkHttpClient): Retrofit {
        // The geo.url property replaces the base URL for both Google and Yandex, so setting it
        // sends both geo services to the same host.
        return Retrofit.Builder().baseUrl(System.getProperty("geo.url") ?: "https://maps.googleapis.com/")
            .let(this::addDeferredCallAdapter).let(this::addRxJavaAdapters).let(this::addCustomConverters)
            .client(okHttpClient).build()
    }

    @Provides
    @Singleton
    fun provideRetrofit(okHttpClient: OkHttpClient, apiUrl: String): Retrofit {
        // This backend Retrofit uses default Gson, which maps fields whether or not they have
        // @Expose. It has no call adapter factories, so backend services are limited to the return
        // types Retrofit supports without adapters.
        val retrofit = Retrofit.Builder().baseUrl(apiUrl).client(okHttpClient)
            .addConverterFactory(
                GsonConverterFactory.create()
            ).build()
        return retrofit
    }

    private fun provideYandexRetrofit(okHttpClient: OkHttpClient): Retrofit {
        // The Yandex Retrofit matches the Google one: the same geo.url override, adapters and
        // @Expose-only converter, with its own default host.
        return Retrofit.Builder().baseUrl(System.getProperty("geo.url") ?: "https://geocode-maps.yandex.ru/")
            .let(this::addDeferredCallAdapter).let(this::addRxJavaAdapters).let(this::addCustomConverters)
            .client(okHttpClient).build()
    }
}
