package app.analytics

import app.animation.FlingAnimator
import kotlin.jvm.internal.Ref

/** Animates from 0 to the axis value of [velocity], scrolling on every animation step. */
fun animateFling(
    physics: ScrollPhysics,
    velocity: Long,
    remaining: Ref.FloatRef
): suspend FlingScope.() -> Unit = {
    val targetValue = physics.toAxisValue(velocity)
    FlingAnimator.animate(
        0f,
        targetValue,
        block = scrollDelta(remaining, physics, this)
    )
}
