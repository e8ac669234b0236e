package com.welmeLor.data.model.responses.config

import D9.a_2
import D9.c_2
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Customizer(
    @a_2
    @c_2("allow_comments")
    val allowComments: Boolean
) : Parcelable {
    /**
     * Zero means the parcel carries no file descriptors or other special objects.
     */
    override fun describeContents(): Int {
        return 0
    }
}
