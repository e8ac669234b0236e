/*
 * Pairs a coroutine Mutex with a Firebase sessions subscriber that starts null and can be
 * replaced.
 */
package session

import kotlinx.coroutines.sync.Mutex
import com.google.firebase.sessions.api.SessionSubscriber

data class Dependency(
    val mutex: Mutex,
    var subscriber: SessionSubscriber? = null
)
