/*
 * Runs one maintenance pass over a CacheJournal while holding the journal's own monitor, so it
 * cannot interleave with other code that synchronizes on the same journal. A closed or
 * uninitialized journal is left alone; otherwise the journal is trimmed, then rewritten once 2000
 * operations have piled up.
 */
package app.cache

import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import okio.blackholeSink
import okio.buffer

class CacheFlushLambda(
    val journal: CacheJournal,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        synchronized(journal) {
            if (!journal.initialized || journal.closed) {
                return
            }
            try {
                journal.trimToSize()
            } catch (e: IOException) {
                // Failures are recorded as flags instead of thrown, so the rewrite step still
                // runs.
                journal.mostRecentTrimFailed = true
            }
            try {
                // Rewrite the journal once enough operations have piled up.
                if (journal.operationsSinceRewrite >= 2000) {
                    journal.writeJournal()
                }
            } catch (e: IOException) {
                journal.mostRecentRebuildFailed = true
                // Later journal appends go to a sink that discards everything.
                journal.journalWriter = blackholeSink().buffer()
            }
        }
    }
}
