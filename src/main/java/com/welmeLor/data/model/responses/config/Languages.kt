/*
 * Holds the supported locales and language codes read from JSON as a Parcelable; langs turns each
 * locale into its language tag.
 */
package com.welmeLor.data.model.responses.config

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcelable
import java.util.Locale
import kotlinx.parcelize.Parcelize

@Parcelize
data class Languages(
    @Expose
    @SerializedName("supportedLangs")
    val supportedLangs: List<Locale>,
    @Expose
    @SerializedName("supportedCodes")
    val supportedCodes: List<String>,
) : Parcelable {

    fun langs() = supportedLangs.map {
        val languageTag = it.toLanguageTag()
        // A locale whose tag is exactly "el" is reported as "gr"; every other tag, such as
        // "en-US", passes through unchanged.
        when (languageTag == "el") {
            true -> "gr"
            else -> languageTag
        }
    }.toList()

    override fun describeContents(): Int {
        return 0
    }
}
