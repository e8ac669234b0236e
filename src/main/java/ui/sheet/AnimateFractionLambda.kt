/*
 * AnimationSetupLambda runs this as an async block and awaits it before cancelling the
 * reveal-progress animation.
 */
package ui.sheet

import androidx.compose.animation.core.AnimationSpec
import kotlinx.coroutines.CoroutineScope

// Animates the sheet offset to the anchor and reports completion.
class AnimateFractionLambda(
    private val composableState: SheetState,
    private val anchor: DragData,
    private val animationSpecs: AnimationSpec<Float>,
    private val initialVelocity: Float
) : suspend (CoroutineScope) -> Boolean {

    /**
     * The animation starts from initialVelocity.
     */
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        composableState.offsetAnimatable.animateTo(
            this.anchor.offset,
            this.animationSpecs,
            this.initialVelocity
        )
        // Reached only after animateTo returns; cancellation throws out of animateTo instead.
        return true
    }

}
