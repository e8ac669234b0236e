/*
 * AnimationSetupLambda runs this as an async block alongside the offset animation, then cancels it
 * once the offset reaches its anchor, so fractionOffset can stop short of anchor.fraction.
 */
package ui.sheet

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationResult
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope

class UpdateStateLambda(
    private val composableState: SheetState,
    private val anchor: DragData,
    private val animationSpecs: AnimationSpec<Float>
) : suspend (CoroutineScope) -> AnimationResult<Float, AnimationVector1D> {
    // Animates the reveal progress from its current value to the anchor's.
    override suspend fun invoke(scope: CoroutineScope): AnimationResult<Float, AnimationVector1D> {
        // A fresh Animatable starts at the current fractionOffset, e.g. 0.2, and each frame writes
        // its value back until it reaches anchor.fraction, e.g. 1.0.
        return Animatable(composableState.fractionOffset).animateTo(
            anchor.fraction,
            animationSpecs,
            block = { composableState.fractionOffset = value }
        )
    }
}
