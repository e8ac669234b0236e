package com.welmeLor.presentation.settings

import L4.SharedPrefs
import hc.ThemeStream

interface UserSettings {
    var sharedPrefs: SharedPrefs
    var theme: Theming

    /**
     * The UI collects this, and setting theme pushes the new value into it.
     */
    val themeStream: ThemeStream
}
