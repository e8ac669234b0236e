/*
 * Works like AuthInterceptor without the token step: it adds only a Language header read from
 * preferences, never Authorization, and forwards the request.
 */
package com.welmeLor.data.network.interceptors

import settings.DefaultSettings

import prefs.SharedPrefs

import android.util.Log

import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor(
    private val sharedPrefs: SharedPrefs) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()
        // Reapplies the original method and body, so the rebuilt request keeps them unchanged.
        builder.method(request.method, request.body)

        Log.d("Interceptor", "INTERCEPTOR: ")


        val language = sharedPrefs.prefs.getString("key_language", DefaultSettings.LANGUAGE)

        builder.addHeader("Language", language?:"")
        return chain.proceed(builder.build())
    }
}
