/*
 * Composable content lambda that draws the bottom bubble navigation bar. It passes the screen
 * list, current route, navigator, view model, bar height and bubble state unchanged to a
 * BottomNavBarContent row, which becomes the bar's content. A new row object is built on each run
 * that is not skipped.
 */
package app.main

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import app.components.navbar.BubbleNavigationBar
import com.welmeLor.presentation.navigation.Screen
import kotlin.jvm.internal.Ref

class NavScaffoldContent(private val screensRef: Ref.ObjectRef<List<Screen>>, private val currentRoute: String, private val navigator: NavHostController, private val viewModel: CustomiserViewModel2, private val barHeight: Float, private val bubbleColors: MutableState<*>) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, keyAltHash: Int) {
        // If the flags masked with 3 equal 2 and composer.skipping is true, the bar is not rebuilt.
        if ((keyAltHash and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val bar: @Composable () -> Unit = { BubbleNavigationBar(null, 0.0f, 0L, 0L,
            BottomNavBarContent(screensRef, currentRoute, navigator, viewModel, barHeight, bubbleColors)
                as @Composable RowScope.() -> Unit) }
        (bar as (Composer, Int) -> Unit)(composer, 24576)
    }
}
