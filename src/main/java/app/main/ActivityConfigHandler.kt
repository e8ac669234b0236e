/*
 * Acts as a one-argument callback bound to the main activity, and its type, fixed at construction,
 * picks the behaviour. Type 0 sets the stored theme from a Boolean value. Every other type ignores
 * the value, writes a language-changed flag to shared preferences, and restarts the activity by
 * finishing it and starting its own intent again.
 */
package app.main

import app.prefs.PrefValue
import com.welmeLor.presentation.settings.Theming
import com.welmeLor.ui.main.MainActivity
import com.google.gson.Gson
import kotlin.reflect.KClass

class ActivityConfigHandler(private val activity: MainActivity, private val type: Int) : Function1<Any, Unit> {
    override fun invoke(value: Any) {
        this.activity.apply {
            when (type) {
                // The value is cast to Boolean, so true selects night mode and false selects day
                // mode; a non-Boolean value throws ClassCastException.
                0 -> userSettings.theme = if(value as Boolean) Theming.MODE_NIGHT else Theming.MODE_DAY
                else -> {
                    // stores the language-changed flag, then restarts the activity
                    val editor = userSettings.sharedPrefs.prefs.edit()
                    val flag: Any = true
                    val flagClass: KClass<*> = Boolean::class
                    // flagClass is set to Boolean::class just above, so the flag is stored as the
                    // Boolean true.
                    when (flagClass) {
                        Boolean::class -> editor.putBoolean("key_has_changed_language", true)
                        Float::class -> editor.putFloat("key_has_changed_language", flag as Float)
                        Int::class -> editor.putInt("key_has_changed_language", flag as Int)
                        Long::class -> editor.putLong("key_has_changed_language", flag as Long)
                        String::class -> editor.putString("key_has_changed_language", flag as String)
                        PrefValue::class -> editor.putString("key_has_changed_language", Gson().toJson(flag))
                        else -> if (flag is Set<*>) {
                            @Suppress("UNCHECKED_CAST")
                            editor.putStringSet("key_has_changed_language", flag as Set<String>)
                        }
                    }
                    // apply() queues the write before the restart below, so the new activity
                    // instance reads the flag from the same preferences.
                    editor.apply()
                    // The intent is captured before finish(), so the same intent, with its extras,
                    // starts the replacement activity.
                    val intent = intent
                    finish()
                    overridePendingTransition(2130771998, 2130772000)
                    startActivity(intent)
                }
            }
        }
    }
}
