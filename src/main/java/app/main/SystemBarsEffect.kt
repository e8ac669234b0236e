/*
 * Disposable-effect body that enables edge-to-edge drawing, with separate status bar and
 * navigation bar styles chosen by darkMode. Colours arrive as packed Long values and are converted
 * to ARGB ints through Compose Color.
 */
package app.main

import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

class SystemBarsEffect(private val lifecycleOwner: ComponentActivity?, private val darkMode: Boolean, private val lightColor: Long, private val lightScrim: Long, private val darkColor: Long, private val darkScrim: Long) :
    Function1<DisposableEffectScope, Any> {
    override fun invoke(scope: DisposableEffectScope): Any {
        // With a null lifecycleOwner nothing is styled, but an (empty) dispose result is still
        // returned.
        lifecycleOwner?.apply {
            // In light mode the status bar uses lightColor over lightScrim; in dark mode only
            // lightScrim is used.
            val statusBarStyle = if (!darkMode) {
                SystemBarStyle.light(Color(lightColor.toULong()).toArgb(), Color(lightScrim.toULong()).toArgb())
            } else {
                val scrim = Color(lightScrim.toULong()).toArgb()
                SystemBarStyle.dark(scrim)
            }
            // The navigation bar follows the same choice with darkColor and darkScrim.
            val navigationBarStyle = if (!darkMode) {
                SystemBarStyle.light(Color(darkColor.toULong()).toArgb(), Color(darkScrim.toULong()).toArgb())
            } else {
                val scrim = Color(darkScrim.toULong()).toArgb()
                SystemBarStyle.dark(scrim)
            }
            enableEdgeToEdge(statusBarStyle, navigationBarStyle)
        }
        // Disposal does nothing, so the styling stays in place after the effect leaves
        // composition.
        return scope.onDispose { }
    }
}
