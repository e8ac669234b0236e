package com.welmeLor.presentation.settings

import app.prefs.PrefValue
import prefs.SharedPrefs
import android.content.Context
import androidx.core.content.edit
import com.welmeLor.data.model.responses.config.ConfigResponse
import com.google.gson.Gson
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

class UserSettingsImpl(context: Context, override var sharedPrefs: SharedPrefs) :
    UserSettings {

    /**
     * The theme is stored as the enum's ordinal under "app_theme". Until a value is stored,
     * the cached config decides the default (light, dark, otherwise follow the system).
     */
    override var theme: Theming by AppThemePreferenceDelegate(
        "app_theme", if (getConfig()?.lightTheme == true) {
            Theming.MODE_DAY
        } else if (getConfig()?.darkTheme == true) {
            Theming.MODE_NIGHT
        } else {
            Theming.MODE_AUTO
        }
    )
    /**
     * Declared after theme so the stream starts from the stored or default theme; setValue sets
     * its value.
     */
    override val themeStream: MutableStateFlow<Theming> = MutableStateFlow(theme)

    fun getConfig(): ConfigResponse? {
        val store = sharedPrefs.prefs
        val defaultValue: Any = ""
        // The type is fixed to String, so the string branch does the read.
        val type: KClass<*> = String::class
        // Reads the "config" entry according to the requested value type
        val json: String = when (type) {
            Boolean::class -> store.getBoolean("config", false) as String
            Float::class -> store.getFloat("config", defaultValue as Float) as String
            Int::class -> store.getInt("config", defaultValue as Int) as String
            Long::class -> store.getLong("config", defaultValue as Long) as String
            String::class -> store.getString("config", defaultValue as String) as String
            PrefValue::class -> Gson().fromJson(
                store.getString("config", Gson().toJson(defaultValue)),
                PrefValue::class.java
            ) as String
            else -> if (defaultValue is Set<*>) {
                store.getStringSet("config", defaultValue as Set<String>) as String
            } else {
                ""
            }
        }
        val config = Gson().fromJson(json, ConfigResponse::class.java)
        // Returns null when the parsed result is not a ConfigResponse.
        return config as? ConfigResponse
    }

    /**
     * This delegate class implements [ReadWriteProperty] so that the enclosing class can
     * delegate the implementation of its theme property.
     */
    inner class AppThemePreferenceDelegate(
        private val name: String,
        private val default: Theming
    ) : ReadWriteProperty<Any?, Theming> {

        override fun getValue(thisRef: Any?, property: KProperty<*>): Theming {
            // Avail of the receiver from the outer scope to get SharedPrefs and read storage state
            // Note that Enum exposes .ordinal as an integer representation of its declared order
            return Theming.fromOrdinal(sharedPrefs.prefs.getInt(name, default.ordinal))
        }

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Theming) {
            themeStream.value = value

            // The edit extension applies by default, so the write finishes asynchronously.
            sharedPrefs.prefs.edit {
                putInt(name, value.ordinal)
            }
        }
    }
}
