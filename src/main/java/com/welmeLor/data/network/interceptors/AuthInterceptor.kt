package com.welmeLor.data.network.interceptors

import android.support.v4.media.session.b_2

import settings.DefaultSettings

import prefs.SharedPrefs

import hooks.InterceptorHooks

import encryption.PrefValues

import preferences.PrefReader

import logging.AppLog

import okhttp3.Interceptor
import okhttp3.Response

class AuthInterceptor(
   private val sharedPrefs: SharedPrefs) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()
        builder.method(request.method, request.body)

        // The token is read from prefs on every request, so a newly saved token applies to the
        // next call without rebuilding the client.
        val token = PrefValues.toValue(PrefReader.read(sharedPrefs.preferences, "token"))

        // The refresh call carries its own Authorization header
        if (!request.url.toString().contains("refresh-token") && !token.isNullOrEmpty()) {
            builder.addHeader("Authorization", "Bearer $token")
        }
        AppLog.logger.log("INTERCEPTOR: ")

        InterceptorHooks.onIntercept()
        // DefaultSettings.currentLanguage is used when no key_language is stored.
        val language = sharedPrefs.preferences.getString("key_language", DefaultSettings.currentLanguage)?.let { b_2.e(it) }
        // The Language header is always sent. It is an empty string when no value comes out of the
        // lookup.
        builder.addHeader("Language", language?:"")

        return chain.proceed(builder.build())
    }
}
