/*
 * Animates the animatable to 1 with the given spec; ToggleAnimationLambda launches it to run
 * alongside composableState.expand(spec), sharing the same expand spec.
 */
package ui.sheet

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope

class AnimateToEndLambda(
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val expandSpec: AnimationSpec<Float>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        animatable.animateTo(1f, animationSpec = expandSpec)
    }
}
