/*
 * Holds a nullable Int and a nullable Boolean; either may be absent.
 */
package com.welmeLor.data.model.firebaseDB

data class ClearCache(
    val android: Int?, val clear: Boolean?
)
