// Stand-in for the private scroll state of Compose foundation's DefaultScrollableState (internal
// to the library): the mutex that lets one scroll run at a time, the scope a scroll block runs
// in, and the flag that says a scroll is in progress.
package app.analytics

import androidx.compose.foundation.MutatorMutex
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.runtime.mutableStateOf

class AnalyticsLambda(val scrollReceiver: ScrollScope) {
    val mutex = MutatorMutex()
    val inProgress = mutableStateOf(false)
}
