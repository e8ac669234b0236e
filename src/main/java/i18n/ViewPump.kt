package i18n

/**
 * Stand-in for ViewPump (dev.b3nedikt.viewpump is not served): the set of interceptors applied to
 * inflated views. The app's screens are Compose, so nothing is inflated through it here.
 */
object ViewPump {
    var entries: Set<Any> = emptySet()
}

/**
 * Stand-in for Reword's RewordInterceptor (dev.b3nedikt.reword is not served): the ViewPump
 * interceptor that re-reads an inflated view's texts from the translations.
 */
object RewordInterceptor
