package app.main

import Y.e0_2
import app.components.navbar.BubbleNavigationBar
import com.welmeLor.presentation.navigation.Screen
import kotlin.jvm.internal.Ref
import v3.J_2

class NavScaffoldContent(private val screensRef: Ref.ObjectRef<List<Screen>>, private val currentRoute: String, private val navigator: J_2, private val viewModel: CustomiserViewModel, private val barHeight: Float, private val bubbleColors: e0_2<*>) : Function2<Y.n_2, Int, Unit> {
    override fun invoke(composer: Y.n_2, keyAltHash: Int) {
        val composer = composer as Y.r
        // If the flags masked with 3 equal 2 and composer.E() is true, the bar is not rebuilt.
        if ((keyAltHash and 3) == 2 && composer.E()) {
            composer.T()
            return
        }
        // Each run builds a new BottomNavBarContent from the current route, so the highlighted
        // item follows navigation.
        BubbleNavigationBar(null, 0.0f, 0L, 0L,
            g0.b_2.c(-159326924,
                BottomNavBarContent(screensRef, currentRoute, navigator, viewModel, barHeight, bubbleColors),
                composer),
            composer, 24576)
    }
}
