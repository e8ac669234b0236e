package ui.sheet

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class AnimationSetupLambda(
    private val composableState: SheetState,
    private val after: BottomSheetValue,
    private val targetOffsetFraction: AnimationSpec<Float>
) : suspend (CoroutineScope) -> Unit {
    /**
     * Moves the sheet to [after]. Without measured content the value is set directly;
     * otherwise offset and reveal progress animate together and the reveal is cancelled
     * once the offset animation has finished.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Clamps the fling speed; for example, -2500 starts the animation at -1000.
        val velocity = composableState.offset.coerceIn(-1000f, 1000f)
        // A container height of zero means no content has been measured yet.
        val contentEmpty = composableState.containerHeight == 0
        composableState.skipCollapsedAnchor = contentEmpty
        if (contentEmpty) {
            composableState.animationPhase = SheetValue.None
            // The value changes at once; the animation below only delays this call's return.
            composableState.currentState = after
            val animatable = Animatable(0f)
            animatable.animateTo(1f, targetOffsetFraction, velocity)
            return
        }
        val target = composableState.anchorOf(after)
        val anim = scope.async(
            block = AnimateFractionLambda(composableState, target, targetOffsetFraction, velocity)
        )
        val reveal = scope.async(
            block = UpdateStateLambda(composableState, target, targetOffsetFraction)
        )
        // Only the offset animation is awaited; an unfinished reveal stops wherever it is.
        anim.await()
        reveal.cancel()
    }
}
