/*
 * Sets the animatable to 1 at once, with no animation; ToggleResetLambda launches this when
 * SheetState has no peek spec.
 */
package ui.sheet

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope

class AnimateResetLambda(
    private val animatable: Animatable<Float, AnimationVector1D>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        animatable.snapTo(1f)
    }
}
