package com.welmeLor.data.model.responses.config

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2
import android.os.Parcelable
import java.util.Locale
import kotlinx.parcelize.Parcelize

@Parcelize
data class Languages(
    @a_2
    @c_2("supportedLangs")
    val supportedLangs: List<Locale>,
    @a_2
    @c_2("supportedCodes")
    val supportedCodes: List<String>,
) : Parcelable {

    fun langs() = supportedLangs.map {
        val languageTag = it.toLanguageTag()
        // The tag "el" is reported as "gr". The match is exact, so "el-GR" passes through
        // unchanged, as do all other tags.
        when (languageTag == "el") {
            true -> "gr"
            else -> languageTag
        }
    }.toList()

    override fun describeContents(): Int {
        return 0
    }
}
