/*
 * Animates the animatable to 1 using Animatable's default spec; ToggleAnimationLambda uses it when
 * SheetState has no expand spec.
 */
package ui.sheet

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope

class AnimateToStartLambda(
    private val animatable: Animatable<Float, AnimationVector1D>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        animatable.animateTo(1f)
    }
}
