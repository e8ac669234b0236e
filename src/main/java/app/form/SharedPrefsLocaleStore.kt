/*
 * Keeps a set of locales as language-tag strings under one key in a SharedPreferences file. Each
 * change reads the current locales through getLocales, applies the change, turns every locale back
 * into a string and rewrites the whole set with an asynchronous apply. Lookups parse the stored
 * strings back through toLocale.
 */
package app.form

import android.content.Context
import android.content.SharedPreferences
import app.locale.toLocale
import app.translation.store.LocaleStore
import java.util.Locale

class SharedPrefsLocaleStore(
  private val prefs: SharedPreferences
): LocaleStore {

  // Every variant reads the same preferences file.
  @Suppress("UNUSED_PARAMETER")
  constructor(variant: Int) :
    this(getPreferences())

  /**
   * minus drops the matching locale; toLanguageTag yields "und" when no well-formed field
   * survives, e.g. Locale.ROOT, which is then stored as its empty language string.
   */
  override fun remove(locale: Locale): Unit = getLocales()
    .minus(locale)
    .map{ value ->
      value
        .toLanguageTag()
        .let{ tag ->
          if(tag == "und"){
            val language = value.language
            val country = value.country
            if(language.isNotEmpty() && country.isNotEmpty()) "$language-$country"
            else language
          }
          else tag
        }
    }
    .toSet()
    .let{ prefs.edit().putStringSet(KLocalesKey, it).apply() }

  /**
   * toSet removes repeated strings, so adding a locale already stored leaves the set unchanged.
   */
  override fun add(locale: Locale): Unit = getLocales()
    .plus(locale)
    .map{ value ->
      value
        .toLanguageTag()
        .let{ tag ->
          if(tag == "und"){
            val language = value.language
            val country = value.country
            if(language.isNotEmpty() && country.isNotEmpty()) "$language-$country"
            else language
          }
          else tag
        }
    }
    .toSet()
    .let{ prefs.edit().putStringSet(KLocalesKey, it).apply() }

  override fun addAll(elements: Collection<Locale>): Unit = getLocales()
    .plus(elements)
    .map{ value ->
      value
        .toLanguageTag()
        .let{ tag ->
          if(tag == "und"){
            val language = value.language
            val country = value.country
            if(language.isNotEmpty() && country.isNotEmpty()) "$language-$country"
            else language
          }
          else tag
        }
    }
    .toSet()
    .let{ prefs.edit().putStringSet(KLocalesKey, it).apply() }

  /**
   * Returns null when the key is absent or no stored string parses to an equal locale.
   */
  override fun find(locale: Locale): Locale? = prefs
    .getStringSet(KLocalesKey, null)
    ?.find{ it.toLocale() == locale }
    ?.toLocale()

  /**
   * A missing key reads as an empty set, so the first add starts from nothing.
   */
  override fun getLocales(): Collection<Locale> = prefs
    .getStringSet(KLocalesKey, null)
    ?.map{ it.toLocale() }
    ?: emptySet()

  /**
   * Removes every entry in the preferences file, not only the locales key.
   */
  override fun clear(): Unit = prefs
    .edit()
    .clear()
    .apply()

  companion object {
    private const val KLocalesKey = "Locales"
    private const val KFBPrefs = "com.facebook.AccessTokenManager.SharedPreferences"
    private fun getPreferences() = AppContextProvider
      .invoke()
      .getSharedPreferences(KFBPrefs, Context.MODE_PRIVATE)
  }
}
