package app.analytics

import kotlin.jvm.internal.Ref

/**
 * Handles one animation step: scrolls by the part of [value] not yet applied
 * and adds the amount actually scrolled to [remaining].
 */
fun scrollDelta(
    remaining: Ref.FloatRef,
    physics: ScrollPhysics,
    scope: FlingScope
): Function2<Float, Float, Unit> {
    return { value: Float, _: Float ->
        val delta = value - remaining.element
        val offset = physics.toOffset(physics.applyDirection(delta))
        val target = scope.physics
        val scrolledAfter = physics.toAxisValue(
            ScrollPhysics.performScroll(target, target.scrollTarget, offset, 1)
        )
        val deltaAfter = physics.applyDirection(scrolledAfter)
        // Adding the amount actually scrolled, not delta, carries any unconsumed part into the
        // next step.
        remaining.element += deltaAfter
    }
}
