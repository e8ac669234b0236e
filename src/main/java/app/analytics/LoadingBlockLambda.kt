package app.analytics

import androidx.compose.foundation.gestures.ScrollScope

/**
 * Wraps [block] so that [owner]'s progress flag is set while it runs.
 * The flag is cleared afterwards, also when the block throws.
 */
fun loadingBlock(
    owner: AnalyticsLambda,
    block: suspend ScrollScope.() -> Unit
): suspend ScrollScope.() -> Unit = {
    owner.inProgress.value = true
    try {
        block()
    } finally {
        // Also runs on coroutine cancellation, which arrives here as an exception.
        owner.inProgress.value = false
    }
}
