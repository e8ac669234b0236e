/*
 * Parcelable holder for the single allow_comments flag read from JSON; describeContents returns 0
 * because no file descriptors are written.
 */
package com.welmeLor.data.model.responses.config

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Customizer(
    @Expose
    @SerializedName("allow_comments")
    val allowComments: Boolean
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }
}
