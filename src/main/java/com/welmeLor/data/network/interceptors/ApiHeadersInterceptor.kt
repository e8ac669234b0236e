/*
 * Stamps every request with a source header picked from FlavorUtils.usesHuawei and a JSON
 * Content-Type, then passes the rebuilt request down the chain.
 */
package com.welmeLor.data.network.interceptors

import android.content.Context

import com.welmeLor.util.FlavorUtils

import okhttp3.Interceptor
import okhttp3.Response

class ApiHeadersInterceptor(val context: Context) : Interceptor {


    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()

        val source = if (FlavorUtils.usesHuawei) "Huawei" else "android"
        // header() replaces any earlier value, so each request carries one source value.
        builder.header("source", source)
        builder.header("Content-Type", "application/json")

        builder.method(request.method, request.body)
        return chain.proceed(builder.build())

    }
}
