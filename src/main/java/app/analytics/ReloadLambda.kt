package app.analytics

import app.concurrency.TaskScope
import app.mutation.MutexPriority

/**
 * Runs [block] on the owner's receiver through its mutex with the given [priority].
 * The owner is marked busy while the block runs.
 */
fun exclusiveBlock(
    analyticsLambda: AnalyticsLambda,
    priority: MutexPriority,
    block: suspend ScrollReceiver.() -> Unit
): suspend TaskScope.() -> Unit = {
    analyticsLambda.mutex.runExclusive(
        analyticsLambda.scrollReceiver,
        priority,
        loadingBlock(analyticsLambda, block)
    )
}
