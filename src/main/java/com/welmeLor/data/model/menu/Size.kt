/*
 * Parcelable size option whose image configImagesBaseURl rewrites in place.
 */
package com.welmeLor.data.model.menu

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Size(
    val id: Int?,
    val title: String?,
    var image : String? = null
) : Parcelable
