package app.main

import F.z0_2
import Y.e0_2
import app.components.bubble.NavBubbleItem
import com.welmeLor.presentation.navigation.Screen
import kotlin.jvm.internal.Ref
import ui.sheet.UiActionLambda
import v3.J_2

class BottomNavBarContent(private val screensRef: Ref.ObjectRef<List<Screen>>, private val currentRoute: String, private val navigator: J_2, private val viewModel: CustomiserViewModel, private val barHeight: Float, private val bubbleColors: e0_2<*>) : Function3<z0_2, Y.n_2, Int, Unit> {
    override fun invoke(container: z0_2, state: Y.n_2, skipGroup: Int) {
        val composer = state as Y.r
        // If the changed flags masked with 17 equal 16 and composer.E() is true, the body is
        // skipped.
        if ((skipGroup and 17) == 16 && composer.E()) {
            composer.T()
            return
        }
        // The list held in screensRef at composition time is what gets drawn.
        screensRef.element
            .forEach {
                // the click action is remembered until route, screen, navigator or view model change
                composer.Z(-857232483)
                val changed = composer.g(this.currentRoute) or composer.g(it) or
                    composer.i(this.navigator) or composer.i(this.viewModel)
                var onClick = composer.O()
                // A new UiActionLambda is built only when one of the compared inputs changed or
                // the stored value is Y.m_2.a. Otherwise the stored lambda is reused.
                if (changed || onClick === Y.m_2.a) {
                    onClick = UiActionLambda(this.currentRoute, it, this.navigator, this.viewModel, this.bubbleColors, 6)
                    composer.j0(onClick)
                }
                composer.q(false)
                @Suppress("UNCHECKED_CAST")
                NavBubbleItem.show(
                    this.currentRoute == it.route,
                    onClick as () -> Unit,
                    this.viewModel.appColor,
                    0L,
                    it.screenId,
                    this.barHeight,
                    this.viewModel.userController.user.value,
                    composer, 0
                )
            }
    }
}
