package com.welmeLor.data.model.objects.order

import com.google.gson.annotations.SerializedName as FieldAlias
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so instances can travel in an Android Bundle or Intent.
 */
@Parcelize
data class Mat(
    @FieldAlias("id") val id: String? = null,
    @FieldAlias("title") val title: String? = null
) : Parcelable
