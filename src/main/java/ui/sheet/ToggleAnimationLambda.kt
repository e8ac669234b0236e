/*
 * Settles the sheet's offset at target before anything else, passing the inverse of immediate. In
 * the immediate case, the progress animation is launched in the separate coroutineScope, so invoke
 * does not wait for it while composableState.expand runs.
 */
package ui.sheet

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ToggleAnimationLambda(
    private val composableState: SheetState,
    private val target: Int,
    private val immediate: Boolean,
    private val coroutineScope: CoroutineScope,
    private val animatable: Animatable<Float, AnimationVector1D>
) : suspend (CoroutineScope) -> Unit {
    // Settles the sheet at the target, then either animates alongside the toggle or snaps the animatable to 1.
    override suspend fun invoke(scope: CoroutineScope) {
        composableState.settleOffset(target.toFloat(), !immediate)
        if (immediate) {
            // Read once into a local, so the null check and both uses see the same spec.
            val spec = composableState.expandSpec
            if (spec != null) {
                // Launched in coroutineScope rather than invoke's scope, so it is not a child of
                // this call.
                coroutineScope.launch(block = AnimateToEndLambda(animatable, spec))
                composableState.expand(spec)
            } else {
                coroutineScope.launch(block = AnimateToStartLambda(animatable))
                composableState.expand()
            }
        } else {
            // Without immediate there is no expand call, and the progress jumps straight to 1.
            animatable.snapTo(1f)
        }
    }
}
