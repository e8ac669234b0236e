/*
 * Exposes preference storage, a read-write theme and a StateFlow carrying theme values.
 */
package com.welmeLor.presentation.settings

import prefs.SharedPrefs
import kotlinx.coroutines.flow.StateFlow

interface UserSettings {
    var sharedPrefs: SharedPrefs
    var theme: Theming

    val themeStream: StateFlow<Theming>
}
