/*
 * An id and title pair, Parcelable so it can be passed in Android bundles and intents.
 */
package com.welmeLor.data.model.objects.order

import com.google.gson.annotations.SerializedName
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Mat(
    @SerializedName("id") val id: String? = null,
    @SerializedName("title") val title: String? = null
) : Parcelable
