/*
 * Adds a Bearer Authorization header from the stored token and a Language header from preferences
 * to each request, then forwards the rebuilt request.
 */
package com.welmeLor.data.network.interceptors

import settings.DefaultSettings

import prefs.SharedPrefs

import encryption.PrefValues

import preferences.PrefReader

import android.util.Log

import okhttp3.Interceptor
import okhttp3.Response

class AuthInterceptor(
   private val sharedPrefs: SharedPrefs) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()
        builder.method(request.method, request.body)

        // A null or empty result leaves the request without Authorization; a token "abc" becomes
        // "Bearer abc".
        val token = PrefValues.toText(PrefReader.readValue(sharedPrefs.prefs, "token"))

        // The refresh call carries its own Authorization header
        if (!request.url.toString().contains("refresh-token") && !token.isNullOrEmpty()) {
            builder.addHeader("Authorization", "Bearer $token")
        }
        Log.d("Interceptor", "INTERCEPTOR: ")

        // DefaultSettings.LANGUAGE is used when no key_language is stored.
        val language = sharedPrefs.prefs.getString("key_language", DefaultSettings.LANGUAGE)
        // addHeader appends rather than replaces; a null stored value sends an empty Language
        // header.
        builder.addHeader("Language", language?:"")

        return chain.proceed(builder.build())
    }
}
