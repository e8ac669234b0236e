package yandex

/**
 * Stand-in for the Yandex maps SDK's renderer switch (the SDK is not a dependency here): Yandex
 * builds turn the Metal renderer off when the application starts.
 */
object YandexMapSettings {
    var metalEnabled: Boolean = true
        private set

    @JvmStatic
    fun setMetalEnabled(enabled: Boolean) {
        metalEnabled = enabled
    }
}
