// Stand-in for Coil's coil.disk.DiskLruCache, whose state and journal members the library keeps
// private: the entry map, the size bound and the journal that the tree's cache pieces
// (CacheEntry, CacheSnapshot, CacheFlushLambda, ConfigLambda) read and write.
package app.cache

import kotlinx.coroutines.CoroutineDispatcher
import okio.BufferedSink
import okio.FileSystem
import okio.Path
import okio.buffer

class CacheJournal(
    @JvmField val maxSize: Long,
    @JvmField val cleanupDispatcher: CoroutineDispatcher,
    fileSystem: FileSystem,
    @JvmField val directory: Path,
) {
    /** Creates parent directories before it writes, as the cache's files may be the first ones. */
    @JvmField val fileSystem: FileSystem = DirectoryCreatingFileSystem(fileSystem)
    @JvmField val lruEntries = LinkedHashMap<String, CacheEntry>(0, 0.75f, true)
    @JvmField var size = 0L
    @JvmField var operationsSinceRewrite = 0
    @JvmField var journalWriter: BufferedSink? = null
    @JvmField var hasJournalErrors = false
    @JvmField var initialized = false
    @JvmField var closed = false
    @JvmField var mostRecentTrimFailed = false
    @JvmField var mostRecentRebuildFailed = false

    private val journalFile = directory.resolve(JOURNAL_FILE)
    private val journalFileTmp = directory.resolve(JOURNAL_FILE_TMP)

    /** Drops the least recently used entries until the cache fits in [maxSize]. */
    fun trimToSize() {
        while (size > maxSize) {
            val oldest = lruEntries.values.firstOrNull { !it.zombie } ?: return
            removeEntry(oldest)
        }
        mostRecentTrimFailed = false
    }

    /**
     * Deletes the entry's files and records the removal; an entry still read by a snapshot or
     * being edited becomes a zombie and goes when its last snapshot closes.
     */
    fun removeEntry(entry: CacheEntry): Boolean {
        if (entry.lockCount > 0) {
            journalWriter?.apply { writeUtf8("$DIRTY ${entry.key}\n"); flush() }
        }
        if (entry.lockCount > 0 || entry.currentEditor != null) {
            entry.zombie = true
            return true
        }
        for (i in 0 until VALUE_COUNT) {
            fileSystem.delete(entry.cleanFiles[i] as Path, mustExist = false)
            size -= entry.lengths[i]
            entry.lengths[i] = 0
        }
        operationsSinceRewrite++
        journalWriter?.writeUtf8("$REMOVE ${entry.key}\n")
        lruEntries.remove(entry.key)
        return true
    }

    /** Writes a fresh journal holding only the live entries, then appends to it from then on. */
    @Synchronized
    fun writeJournal() {
        journalWriter?.close()
        fileSystem.write(journalFileTmp) {
            writeUtf8("$MAGIC\n$VERSION\n$APP_VERSION\n$VALUE_COUNT\n\n")
            for (entry in lruEntries.values) {
                if (entry.currentEditor != null) {
                    writeUtf8("$DIRTY ${entry.key}\n")
                } else {
                    writeUtf8("$CLEAN ${entry.key}")
                    entry.lengths.forEach { writeUtf8(" $it") }
                    writeUtf8("\n")
                }
            }
        }
        fileSystem.atomicMove(journalFileTmp, journalFile)
        journalWriter = FaultHidingSink(fileSystem.appendingSink(journalFile)) { _: java.io.IOException ->
            hasJournalErrors = true
        }.buffer()
        operationsSinceRewrite = 0
        hasJournalErrors = false
        mostRecentRebuildFailed = false
    }

    companion object {
        const val JOURNAL_FILE = "journal"
        const val JOURNAL_FILE_TMP = "journal.tmp"
        const val MAGIC = "libcore.io.DiskLruCache"
        const val VERSION = "1"
        const val APP_VERSION = 1
        const val VALUE_COUNT = 2
        private const val CLEAN = "CLEAN"
        private const val DIRTY = "DIRTY"
        private const val REMOVE = "REMOVE"

        @JvmField val legalKeyPattern = Regex("[a-z0-9_-]{1,120}")
    }
}
