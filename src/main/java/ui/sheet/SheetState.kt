/*
 * Holds the sheet's position, height and state, and moves it between Expanded, Peeked and
 * Collapsed. Offsets are pixels from the top: 0 is fully open, containerHeight is closed, and
 * anchorOf maps each state to its offset. The public expand, peek and collapse calls stop any
 * running settle and let confirmValueChange veto the target. launchSettle then either animates or
 * snaps there, and fractionOffset tracks how far the sheet is open. Drags feed dragBy, which snaps
 * the animatable and refreshes the same fraction.
 */
package ui.sheet

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.input.pointer.util.VelocityTracker
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import ui.sheet.BottomSheetValue.Collapsed
import ui.sheet.BottomSheetValue.Expanded
import ui.sheet.BottomSheetValue.Peeked
import kotlin.math.abs
import kotlin.math.max

class SheetState(
    initialValue: BottomSheetValue = Collapsed,
    val confirmValueChange: (BottomSheetValue) -> Boolean = { true },
) {
    // Null, or any value other than FractionValue, makes peekHeight the full container height.
    internal var peekHeightValue: PeekHeight? = null

    // When set, isFullyExpandable no longer needs the peek height to reach maxHeight.
    internal var skipPartiallyExpanded = false

    internal var skipCollapsedAnchor = false

    // These hold the last spec given to expand and peek; collapse records none.
    internal var expandSpec: AnimationSpec<Float>? = null
    internal var peekSpec: AnimationSpec<Float>? = null

    /**
     * Job that picks the settle target and runs it, restarted by [RestartSettleLambda].
     */
    internal var animationJob: Job? = null

    /**
     * Job of the running settle animation, cancelled before a new one starts.
     */
    internal var settleJob: Job? = null

    /**
     * Latest vertical drag velocity, used to pick the settle target.
     */
    var offset = 0f

    /**
     * Controls whether the BottomSheet is visible or not.
     */
    var visible by mutableStateOf(initialValue != Collapsed)

    // Container height in pixels; 0 makes settleOffset leave fractionOffset at 0 and
    // isFullyExpandable false.
    internal var containerHeight by mutableIntStateOf(0)

    // Upper bound of fractionOffset, also used as the Expanded anchor's fraction.
    internal var halfExpandedRatio: Float = 0.45f

    /**
     * [halfExpandedRatio] scaled by how far the sheet is open, within `[0, halfExpandedRatio]`.
     */
    internal var fractionOffset by mutableFloatStateOf(0f)


    /**
     * Vertical offset of the sheet; never snapped below 0.
     */
    internal val offsetAnimatable = Animatable(0f)

    // State view of the animatable, read through anchorOffset.
    private val decay: State<Float> = offsetAnimatable.asState()

    // Position threshold that RestartSettleLambda compares the animatable against when deciding to
    // collapse.
    internal var peekOffset by mutableFloatStateOf(0f)

    // Velocity tracker that RestartSettleLambda resets after each settle.
    internal val mutex = VelocityTracker()

    var currentState by mutableStateOf(initialValue)

    // Set by launchSettle while a move runs, and back to None when it finishes.
    var animationPhase by mutableStateOf(SheetValue.None)
        internal set

    val maxHeight: Int get() = containerHeight

    val anchorOffset: Float get() = decay.value

    val peekHeight: Float
        get() = peekHeightValue
            ?.let {
                // Example: a FractionValue of 0.4 with maxHeight 1000 gives 400; fractions outside
                // 0..1 are clamped first.
                when (it) {
                    is FractionValue -> it.value.coerceIn(0f, 1f) * maxHeight
                    else -> maxHeight.toFloat()
                }
            }
            ?: maxHeight.toFloat()

    // True only with a measured height, a peek value set, and either skipPartiallyExpanded or a
    // peek that fills the height.
    val isFullyExpandable: Boolean
        get() = maxHeight != 0
                && peekHeightValue != null
                && (skipPartiallyExpanded || peekHeight >= maxHeight)


    internal fun getCurrentState() = currentState

    suspend fun dragBy(delta: Float) {
        // A positive delta moves the sheet down; settleOffset clamps the result at 0.
        settleOffset(offsetAnimatable.value + delta, shouldAnimate = true)
    }

    internal fun anchorOf(value: BottomSheetValue): DragData {
        return when (value) {
            Expanded -> DragData(0f, halfExpandedRatio, 0)

            Collapsed -> DragData(containerHeight.toFloat(), 0.0f, 0)

            // Example: containerHeight 1000 and peekHeight 400 give offset 600 and fraction 0.4 ×
            // 0.45 = 0.18.
            Peeked -> {
                val peekHeight = this.peekHeight
                DragData(containerHeight - peekHeight, peekHeight.toFloat() / containerHeight * halfExpandedRatio, 0)
            }
        }
    }

    private suspend fun animateToCollapsed(shouldAnimate: Boolean, animationSpec: AnimationSpec<Float>?) {
        stopAnimation()
        val collapsed = Collapsed
        // A vetoed change keeps the current state as target, so the sheet moves back to where it
        // was.
        val targetValue = if (confirmValueChange(collapsed)) {
            collapsed
        } else {
            currentState
        }
        // The completion callback receives both the chosen target and the requested state.
        settleJob = launchSettle(targetValue, shouldAnimate, animationSpec)
            .apply {
                invokeOnCompletion(
                    StateTransitionCallback(
                        targetValue,
                        collapsed,
                        this@SheetState,
                        1
                    )
                )
            }
    }


    private suspend fun animateToExpanded(shouldAnimate: Boolean, animationSpec: AnimationSpec<Float>?) {
        stopAnimation()
        expandSpec = animationSpec
        // visible is set before the move starts, even when the change is vetoed.
        visible = true

        val expanded = Expanded
        val targetValue = if (confirmValueChange(expanded)) {
            expanded
        } else {
            currentState
        }
        settleJob = launchSettle(targetValue, shouldAnimate, animationSpec)
            .apply {
                invokeOnCompletion(
                    StateTransitionCallback(
                        targetValue,
                        expanded,
                        this@SheetState,
                        2
                    )
                )
            }
    }

    private suspend fun animateToPeeked(shouldAnimate: Boolean, animationSpec: AnimationSpec<Float>?) {
        stopAnimation()
        peekSpec = animationSpec
        visible = true

        val peeked = Peeked
        val targetValue = if (confirmValueChange(peeked)) {
            peeked
        } else {
            currentState
        }
        settleJob = launchSettle(targetValue, shouldAnimate, animationSpec)
            .apply {
                invokeOnCompletion(
                    StateTransitionCallback(
                        targetValue,
                        peeked,
                        this@SheetState,
                        0
                    )
                )
            }
    }


    suspend fun collapse(shouldAnimate: Boolean = true) {
        val absValue = abs(offset)
        val progress = absValue / 25000.0f
        // Faster flings shorten the tween: offset 0 gives 275 ms, 12500 gives 178 ms, and 25000 or
        // more gives 82 ms.
        val safeProgress = 275f * (1 - 0.7f * progress.coerceIn(0f, 1f))
        animateToCollapsed(shouldAnimate, tween(safeProgress.toInt()))
    }


    suspend fun expand(
        expandSpec: AnimationSpec<Float> = spring(
            dampingRatio = 0.85f,
            stiffness = 370f,
        )
    ) = animateToExpanded(true, expandSpec)


    suspend fun peek(
        peekSpec: AnimationSpec<Float> = spring(
            dampingRatio = 0.85f,
            stiffness = 370f,
        )
    ) = animateToPeeked(true, peekSpec)

    /** Opens the sheet: the screens' name for [expand]. */
    suspend fun show() = expand()

    /** Closes the sheet: the screens' name for [collapse]. */
    suspend fun hide() = collapse()

    /**
     * Snaps the sheet to [offset] (never below 0) and, if [shouldAnimate], updates [fractionOffset].
     */
    internal suspend fun settleOffset(offset: Float, shouldAnimate: Boolean) {
        // Stopping first keeps a running animation from overwriting the snapped value.
        offsetAnimatable.stop()
        offsetAnimatable.snapTo(max(0f, offset))
        if (shouldAnimate) {
            // Example: containerHeight 1000 and anchorOffset 600 give 0.4, so fractionOffset
            // becomes 0.18.
            val value = if (containerHeight != 0) {
                (containerHeight - anchorOffset) / containerHeight
            } else {
                0f
            }
            fractionOffset = value.coerceIn(0.0f, 1.0f) * halfExpandedRatio
        }
    }

    /**
     * Launch the settle animation for animating into the provided state's position.
     *
     * @param targetValue the target [BottomSheetValue]
     * @param shouldAnimate whether animation should be triggered
     * @param animationSpec the animation spec used for the transition
     */
    private suspend fun launchSettle(
        targetValue: BottomSheetValue,
        shouldAnimate: Boolean,
        animationSpec: AnimationSpec<Float>?
    ): Job {
        // The phase is set before the move so RestartSettleLambda can see an expansion under way.
        animationPhase = when (targetValue) {
            Expanded -> SheetValue.Expanding
            Peeked -> SheetValue.Peeking
            Collapsed -> SheetValue.Collapsing
        }
        // coroutineScope waits for its launched child, so this returns only once the move has
        // finished.
        return coroutineScope {
            launch {
                if (shouldAnimate) {
                    coroutineScope(AnimationSetupLambda(this@SheetState, targetValue, animationSpec ?: spring()))
                } else {
                    // Without animation, the sheet is moved at once through settleOffset, which snaps
                    // and updates fractionOffset.
                    val value = anchorOf(targetValue).offset
                    settleOffset(value, shouldAnimate = true)
                }
                // Phase and state are updated only after the animation or snap completes.
                animationPhase = SheetValue.None
                currentState = targetValue
            }
        }
    }

    private suspend fun stopAnimation() {
        // The settle coroutine and any running animatable motion are both halted, so the next
        // launchSettle starts from a still sheet.
        settleJob?.cancel()
        if (offsetAnimatable.isRunning) {
            offsetAnimatable.stop()
        }
    }
}
