package ui.state

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlin.math.abs

/**
 * Holds the settled value and the drag offset for a set of anchors. positionalThreshold receives
 * the distance between two anchors and returns how far past the current anchor a drag must go.
 * velocityThreshold is compared against the drag velocity.
 */
class AnchoredDraggableState<T : Any>(
    initialValue: T,
    val positionalThreshold: (totalDistance: Float) -> Float,
    val velocityThreshold: () -> Float,
    val confirmValueChange: (newValue: T) -> Boolean
) {

    /**
     * The current value of [AnchoredDraggableState].
     */
    var currentValue: T by mutableStateOf(initialValue)

    /**
     * The value being dragged towards, or [currentValue] when there is none.
     */
    val targetValue: T by derivedStateOf { dragTarget ?: currentValue }

    /**
     * Whether a drag towards a target value is in progress.
     */
    val isAnimating by derivedStateOf { dragTarget != null }

    /**
     * The current value of the offset; NaN until it has been initialized.
     */
    val offset: Float
        get() = offsetState.floatValue

    /**
     * Stays NaN until the first offset is written; requireOffset throws while it is NaN.
     */
    internal val offsetState = mutableFloatStateOf(Float.NaN)

    internal val velocity = mutableFloatStateOf(0f)


    /**
     * The positional anchors represented by a mapping of anchor points in UI pixels to type T of
     * the reachable states.
     */
    val anchors: DraggableAnchors<T> by mutableStateOf(DraggableAnchors<T>(emptyMap()))

    internal val positionalAnchorsObserver = AnchorsObserver(this)

    /**
     * Computes the value to settle at from an [offset] and a [velocity], starting from [currentValue].
     */
    internal fun computeTarget(offset: Float, velocity: Float, currentValue: T): T {
        // Read once so every lookup below uses the same anchors.
        val currentAnchors = anchors
        val currentAnchor = currentAnchors.positionOf(currentValue)
        val velocityThresholdPx = velocityThreshold()
        // An offset already on the current anchor, or a NaN anchor position, keeps currentValue as
        // is.
        if (currentAnchor == offset || currentAnchor.isNaN()) return currentValue
        return if (currentAnchor < offset) {
            // Swiping from lower to upper (positive).
            if (velocity >= velocityThresholdPx) {
                // At or above the velocity threshold the next anchor upward wins, whatever the
                // distance; !! throws if buyAnchor returns null.
                currentAnchors.buyAnchor(offset, true)!!
            } else {
                val upper = currentAnchors.buyAnchor(offset, true)!!
                val distance = abs(currentAnchors.positionOf(upper) - currentAnchor)
                val relativeThreshold = abs(positionalThreshold(distance))
                // Example: current anchor 0, upper anchor 100, threshold 50% gives 50 here; offset
                // 40 stays, offset 60 moves to upper.
                val absoluteThreshold = abs(currentAnchor + relativeThreshold)
                if (offset < absoluteThreshold) currentValue else upper
            }
        } else {
            // Swiping from upper to lower (negative).
            if (velocity <= -velocityThresholdPx) {
                // Mirror of the upward case: velocity at or below minus the threshold picks the
                // lower anchor outright.
                currentAnchors.buyAnchor(offset, false)!!
            } else {
                val lower = currentAnchors.buyAnchor(offset, false)!!
                val distance = abs(currentAnchors.positionOf(lower) - currentAnchor)
                val relativeThreshold = abs(positionalThreshold(distance))
                // Example: current anchor 0, lower anchor -100, threshold 50% gives 50; offset -40
                // stays, -60 moves to lower. Example: current 100, lower 0 gives 50; offset 60
                // stays, offset 40 moves to lower.
                val absoluteThreshold = abs(currentAnchor - relativeThreshold)
                if (offset < 0) {
                    // For negative offsets, larger absoluteThresholds are closer to lower anchors
                    // than they are to the current value.
                    if (abs(offset) < absoluteThreshold) currentValue else lower
                } else {
                    // For positive offsets, smaller absoluteThresholds are closer to lower
                    // anchors than they are to the current value.
                    if (offset > absoluteThreshold) currentValue else lower
                }
            }
        }
    }



    /**
     * mutex to mutate [currentValue]
     */
    internal val mutatorMutex = MutatorMutex()

    /**
     * The value [animateTo] drags towards while it runs.
     */
    private var dragTarget by mutableStateOf<T?>(null)

    /**
     * An object to perform drag events in [anchoredDrag]
     */
    internal val anchoredDragScope = AnchoredDragScope(this)

    /**
     * Runs [block] with the latest anchors while holding the mutex for [dragPriority], then
     * settles to the closest anchor.
     *
     * @param dragPriority of the drag operation
     * @param block perform anchored drag given the current anchors
     */
    suspend fun anchoredDrag(
        dragPriority: MutatePriority,
        block: suspend AnchoredDragScope.(anchors: DraggableAnchors<T>) -> Unit
    ) {
        // The finally block runs even if block throws or the mutex cancels this drag for a higher
        // priority, so settling always happens.
        try {
            mutatorMutex.mutate(dragPriority) {
                anchoredDragScope.block(anchors)
            }
        } finally {
            // Settle to the closest anchor if it is close enough and the change is confirmed.
            val closestValue = anchors.closestAnchor(offset)
            // Within 0.5 px counts as resting on an anchor. confirmValueChange can veto the
            // change, and then currentValue keeps its old value.
            if (closestValue != null &&
                abs(offset - anchors.positionOf(closestValue)) <= 0.5f &&
                confirmValueChange(closestValue)
            ) {
                currentValue = closestValue
            }
        }
    }


    /**
     * Drags this state towards [targetValue] inside [block], then settles to the closest anchor.
     *
     * If there is no anchor for [targetValue], it becomes the [currentValue] directly.
     *
     * @param targetValue the target value of this state
     * @param dragPriority of the drag operation
     * @param block perform anchored drag given the current anchors and the target value
     */
    suspend fun animateTo(
        targetValue: T,
        dragPriority: MutatePriority,
        block: suspend AnchoredDragScope.(anchors: DraggableAnchors<T>, targetValue: T) -> Unit
    ) {
        // With no anchor for the target there is nothing to animate to.
        if (anchors.positions.containsKey(targetValue)) {
            try {
                mutatorMutex.mutate(dragPriority) {
                    // Set only while the mutex is held, so targetValue and isAnimating report this
                    // target just for that time.
                    dragTarget = targetValue
                    anchoredDragScope.block(anchors, targetValue)
                }
            } finally {
                // Cleared before settling, even on cancellation, so targetValue falls back to
                // currentValue.
                dragTarget = null
                // Settle to the closest anchor if it is close enough and the change is confirmed.
                val closestValue = anchors.closestAnchor(offset)
                if (closestValue != null &&
                    abs(offset - anchors.positionOf(closestValue)) <= 0.5f &&
                    confirmValueChange(closestValue)
                ) {
                    currentValue = closestValue
                }
            }
        } else {
            // Bypasses both the mutex and confirmValueChange.
            this.currentValue = targetValue
        }
    }

    /**
     * Require the current offset.
     *
     * @throws IllegalStateException If the offset has not been initialized yet.
     */
    internal fun requireOffset(): Float = offset.also {
        // Throws IllegalStateException while the offset is still NaN.
        check(!it.isNaN()) {
            "The offset was read before being initialized. Did you access the offset in a phase " +
                    "before layout, like effects or composition?"
        }
    }

}
