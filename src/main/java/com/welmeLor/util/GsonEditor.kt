/*
 * Converts objects to and from JSON strings with a fresh Gson instance per call.
 */
package com.welmeLor.util

import com.google.gson.Gson

class GsonEditor {
    companion object {
        inline fun <reified T> toJson(obj: T): String = Gson().toJson(obj)

        inline fun <reified T> fromJson(json: String): T = Gson().fromJson(json, T::class.java)
    }
}
