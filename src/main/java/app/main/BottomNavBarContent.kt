package app.main

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import app.components.bubble.NavBubbleItem
import com.welmeLor.presentation.navigation.Screen
import kotlin.jvm.internal.Ref

class BottomNavBarContent(private val screensRef: Ref.ObjectRef<List<Screen>>, private val currentRoute: String, private val navigator: NavHostController, private val viewModel: CustomiserViewModel2, private val barHeight: Float, private val bubbleColors: MutableState<*>) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(container: RowScope, composer: Composer, skipGroup: Int) {
        // If the changed flags masked with 17 equal 16 and composer.skipping is true, the body is
        // skipped.
        if ((skipGroup and 17) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The list held in screensRef at composition time is what gets drawn.
        screensRef.element
            .forEach {
                // the click action is remembered until route, screen, navigator or view model change
                composer.startReplaceGroup(-857232483)
                val changed = composer.changed(this.currentRoute) or composer.changed(it) or
                    composer.changedInstance(this.navigator) or composer.changedInstance(this.viewModel)
                var onClick = composer.rememberedValue()
                // A new click action is built only when one of the compared inputs changed or
                // the stored value is Composer.Empty. Otherwise the stored lambda is reused.
                if (changed || onClick === Composer.Empty) {
                    val item = it
                    onClick = { onItemClick(item) }
                    composer.updateRememberedValue(onClick)
                }
                composer.endReplaceGroup()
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

    /**
     * The tab click (the case of ui.sheet.UiActionLambda's lambda group that the bar uses; that
     * class stays out of the build): the current tab does nothing, the menu opens as it is, a
     * logged-out tap on the profile asks for sign-in, other tabs pop to the start keeping state.
     */
    @Suppress("UNCHECKED_CAST")
    private fun onItemClick(item: Screen) {
        if (currentRoute == item.route) return
        if (item.route == "menu_nav_bar_screen") {
            navigator.navigate(item.route)
            return
        }
        if (item.route == "profile_nav_bar_screen" && !viewModel.isLoggedIn()) {
            (bubbleColors as MutableState<Boolean>).value = true
            return
        }
        navigator.popBackStack()
        navigator.navigate(item.route) {
            navigator.graph.startDestinationRoute?.let { popUpTo(it) { saveState = true } }
            launchSingleTop = true
            restoreState = true
        }
    }
}
