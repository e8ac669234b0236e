/*
 * Picks where the sheet should settle after a drag and runs that move in a fresh coroutine. The
 * choice reads the fling velocity in SheetState.offset (positive is downward) and the animatable's
 * position, then calls expand, peek or collapse on the state. Any earlier settle job is cancelled
 * first, and once the move ends the velocity tracker is reset and offset is refilled from it.
 */
package ui.sheet

import androidx.compose.animation.core.spring
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ui.sheet.BottomSheetValue.Collapsed
import ui.sheet.BottomSheetValue.Expanded
import ui.sheet.BottomSheetValue.Peeked

internal class RestartSettleLambda(private val state: SheetState) {
    operator fun invoke(scope: CoroutineScope) {
        // Cancelling the previous job keeps two settles from racing over offsetAnimatable and
        // currentState.
        state.animationJob?.cancel()
        state.animationJob = scope.launch {
            val current = with(state) {
                when {
                    // A very fast downward fling collapses the sheet whatever its position.
                    offset >= 20000f
                    -> Collapsed

                    else -> {
                        val value = offsetAnimatable.value

                        // A fast downward fling may pick the target on its own
                        val flingTarget = if (offset >= 1000f) {
                            // While the sheet is neither expanded nor expanding, a fling only
                            // closes a peeked sheet; otherwise it leaves the choice to the
                            // position rules below.
                            when {
                                getCurrentState() != Expanded
                                        && animationPhase != SheetValue.Expanding
                                -> if (getCurrentState() == Peeked) Collapsed else null

                                !isFullyExpandable -> Peeked

                                // Example with peekOffset 500: value 360 collapses only when
                                // offset is at least 2000 (360 > 350), and value 260 only at 3000
                                // or more (260 > 250).
                                value >= peekOffset
                                        || (value > peekOffset * 0.7f && offset >= 2000f)
                                        || (value > peekOffset * 0.5f && offset >= 3000f)
                                -> Collapsed

                                else -> null
                            }
                        } else {
                            null
                        }

                        // With no fling decision, a fast upward fling expands; otherwise position
                        // decides.
                        flingTarget ?: when {
                            offset <= -1000f
                            -> Expanded

                            isFullyExpandable
                            -> if (offsetAnimatable.value >= peekOffset) Collapsed else Expanded

                            else          -> {
                                val peekHeight = peekHeight

                                // Example: maxHeight 1000 and peekHeight 400 give anchorPeekHeight
                                // 300 and an upper bound of 760, so position 500 peeks, 200
                                // expands and 800 collapses.
                                val anchorPeekHeight = (maxHeight - peekHeight).let {
                                    it - it / 2
                                }
                                val position = offsetAnimatable.value
                                when {
                                    anchorPeekHeight <= position
                                            && position <= (maxHeight - peekHeight) + peekHeight / 2.5f
                                    -> Peeked

                                    offsetAnimatable.value < anchorPeekHeight -> Expanded

                                    else -> Collapsed
                                }
                            }
                        }
                    }
                }
            }

            when (current) {
                Expanded  -> state.expand(spring())
                Peeked    -> state.peek(spring())
                // collapse takes no spec here; it derives a tween length from offset, which still
                // holds the fling velocity at this point.
                Collapsed -> state.collapse()
            }
            with(state) {
                mutex.resetTracking()
                offset = mutex.calculateVelocity(Velocity(Float.MAX_VALUE, Float.MAX_VALUE)).y
            }
        }
    }

}
