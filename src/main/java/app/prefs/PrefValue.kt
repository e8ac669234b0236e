package app.prefs

/** A value kept in the preferences as its Gson JSON rather than as a plain type. */
interface PrefValue
