/*
 * Builds country entries from the bundled countryCodes.json asset and maps language or country
 * codes to flag drawables. Each lookup rereads and reparses the asset, normalizing names to title
 * case and turning two-letter country codes into regional-indicator flag emoji. findCountryCode
 * first turns a language code into an upper-case country code through getLanguage, then scans the
 * parsed list for an entry whose country field matches.
 */
package com.welmeLor.util

import android.content.Context

import com.welmeLor.R
import com.welmeLor.data.model.objects.countryCode.CountryCode

import java.io.IOException
import java.util.Locale
import java.util.regex.Pattern

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object LanguageUtils {

    /**
     * Title-cases each run of letters, e.g. "united kingdom" becomes "United Kingdom"; only ASCII
     * letters match, so any other character ends a word and is copied unchanged.
     */
    private fun String.capitalizeFirstLetters(): String {
        val pattern = Pattern.compile("([a-z])([a-z]*)", Pattern.CASE_INSENSITIVE)
        val matcher = pattern.matcher(this)
        val result = StringBuffer()
        while (matcher.find()) {
            val firstLetter = matcher.group(1)?.uppercase(Locale.ROOT) ?: ""
            val remainingLetters = matcher.group(2)?.lowercase(Locale.ROOT) ?: ""
            matcher.appendReplacement(result, "$firstLetter$remainingLetters")
        }
        matcher.appendTail(result)
        return result.toString()
    }

    /**
     * Returns an empty list when the asset can't be read; on a JSON error the entries parsed
     * before it are kept.
     */
    private fun getCountryCodes(context: Context): List<CountryCode> {
        val jsonFileString = getJsonDataFromAsset(context)
        val countryCodes = mutableListOf<CountryCode>()

        try {
            val obj = jsonFileString?.let { JSONObject(it) }
            val countryCodesArray: JSONArray? = obj?.getJSONArray("countryCodes")

            countryCodesArray?.let {
                for (i in 0 until it.length()) {
                    val country = it.getJSONObject(i)?.getString("country")
                    val name = it.getJSONObject(i)?.getString("name")
                        ?.let { name -> name.lowercase(Locale.ROOT).capitalizeFirstLetters() }
                    val code = it.getJSONObject(i)?.getString("code")
                    val flagEmoji = country?.let { it.toFlagEmoji() }

                    // The icon is chosen from the raw country value, which must be upper case to
                    // match anything but the default flag.
                    countryCodes.add(CountryCode(country,code,name,flagEmoji,getLanguageIcon(country)))
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return countryCodes
    }

    /**
     * Reads the whole asset as text and returns null on IOException, which getCountryCodes treats
     * as no entries.
     */
    private fun getJsonDataFromAsset(context: Context): String? {
        return try {
            val inputStream = context.assets.open("countryCodes.json")
            val buffer = inputStream.bufferedReader().use{it.readText()}
            buffer
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Maps a lower-case language code to the upper-case country code held in the asset, e.g. "el"
     * to "GR" and "en" to "GB"; unknown codes pass through unchanged, so an already upper-case
     * code still matches.
     */
    private fun getLanguage(country: String) : String {
        return when (country) {
            "bg" -> "bg".uppercase(Locale.ROOT)
            "el" -> "gr".uppercase(Locale.ROOT)
            "en" -> "gb".uppercase(Locale.ROOT)
            "fi" -> "fi".uppercase(Locale.ROOT)
            "hy" -> "hy".uppercase(Locale.ROOT)
            "ka" -> "ka".uppercase(Locale.ROOT)
            "kg" -> "kg".uppercase(Locale.ROOT)
            "kz" -> "kz".uppercase(Locale.ROOT)
            "pt" -> "pt".uppercase(Locale.ROOT)
            "ru" -> "ru".uppercase(Locale.ROOT)
            "uz" -> "uz".uppercase(Locale.ROOT)
            else -> country
        }
    }

    /**
     * Strings that are not two characters long are returned unchanged; e.g. "gr" becomes "GR", and
     * each letter is shifted into the regional indicator block, which renders as a flag.
     */
    private fun String.toFlagEmoji(): String {
        if (this.length != 2) {
            return this
        }

        val upperCase = this.uppercase(Locale.ROOT)
        // offset from 'A' to the regional indicator symbol letter A
        val base = 127397
        val firstCodePoint = Character.codePointAt(upperCase, 0) + base
        val secondCodePoint = Character.codePointAt(upperCase, 1) + base
        // Both characters must be letters; otherwise the original string is returned instead of
        // the shifted code points.
        return if (Character.isLetter(upperCase[0]) && Character.isLetter(upperCase[1])) {
            (String(Character.toChars(firstCodePoint)) + String(Character.toChars(secondCodePoint)))
        } else {
            this
        }

    }

    /**
     * Returns the first entry whose country equals the mapped code, or null if none matches; the
     * asset is parsed again on every call.
     */
    fun findCountryCode(context: Context,country: String) : CountryCode? {
        val countryCodes = getCountryCodes(context)
        countryCodes.forEach {
            if (it.country == getLanguage(country)) return it
        }
        return null
    }

    /**
     * Accepts both language and country forms in upper case, e.g. "EL" or "GR" give the Greek
     * flag; null or lower-case input falls through to flag_dft.
     */
    fun getLanguageIcon(country: String?) : Int {
        return if (country == "el".uppercase(Locale.ROOT) || country == "gr".uppercase(Locale.ROOT)) {
            R.drawable.flag_of_greece
        } else if (country == "en".uppercase(Locale.ROOT) || country.equals("gb".uppercase(Locale.ROOT))) {
            R.drawable.flag_uk
        } else if (country == "bg".uppercase(Locale.ROOT)) {
            R.drawable.flag_bulg
        } else if (country == "fi".uppercase(Locale.ROOT)) {
            R.drawable.flag_fin
        } else if (country == "hy".uppercase(Locale.ROOT)) {
            R.drawable.flag_armen
        } else if (country == "ka".uppercase(Locale.ROOT)) {
            R.drawable.flag_georg
        } else if (country == "kz".uppercase(Locale.ROOT)) {
            R.drawable.flag_kz
        } else if (country == "kg".uppercase(Locale.ROOT)) {
            R.drawable.flag_kg
        } else if (country == "pt".uppercase(Locale.ROOT)) {
            R.drawable.flag_port
        } else if (country == "ru".uppercase(Locale.ROOT)) {
            R.drawable.flag_russ
        } else if (country == "uz".uppercase(Locale.ROOT)) {
            R.drawable.flag_uz
        } else R.drawable.flag_dft
    }

}
