package app.analytics

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollScope
import kotlinx.coroutines.CoroutineScope

/**
 * Runs [block] on the owner's receiver through its mutex with the given [priority].
 * The owner is marked busy while the block runs.
 */
fun exclusiveBlock(
    analyticsLambda: AnalyticsLambda,
    priority: MutatePriority,
    block: suspend ScrollScope.() -> Unit
): suspend CoroutineScope.() -> Unit = {
    analyticsLambda.mutex.mutateWith(
        analyticsLambda.scrollReceiver,
        priority,
        loadingBlock(analyticsLambda, block)
    )
}
