package session

import kotlinx.coroutines.sync.Mutex
import subscribers.Subscriber

/**
 * Pairs a mutex with a replaceable subscriber that starts as null.
 */
data class Dependency(
    val mutex: Mutex,
    var subscriber: Subscriber? = null
)
