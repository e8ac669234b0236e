/*
 * Settles the offset at target first, passing the inverse of immediate. In the immediate case, the
 * progress animation is launched in coroutineScope, so invoke does not wait for it while
 * composableState.peek runs with the same optional peek spec.
 */
package ui.sheet

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ToggleResetLambda(
    private val composableState: SheetState,
    private val target: Int,
    private val immediate: Boolean,
    private val coroutineScope: CoroutineScope,
    private val animatable: Animatable<Float, AnimationVector1D>
) : suspend (CoroutineScope) -> Unit {

    // Same sequence as ToggleAnimationLambda, but using the peek spec and toggleReset.
    override suspend fun invoke(scope: CoroutineScope) {
        composableState.settleOffset(target.toFloat(), !immediate)
        if (immediate) {
            // Read once into a local, so the null check and both uses agree.
            val spec = composableState.peekSpec
            if (spec != null) {
                coroutineScope.launch(block = AnimateToTargetLambda(animatable, spec))
                composableState.peek(spec)
            } else {
                // Without a peek spec the progress snaps to 1 instead of animating.
                coroutineScope.launch(block = AnimateResetLambda(animatable))
                composableState.peek()
            }
        } else {
            // Without immediate, peek is not called at all.
            animatable.snapTo(1f)
        }
    }
}
