/*
 * Yields long values one at a time, either from the keys of a LongSparseArray or from the elements
 * of a LongArray. Both sources share a single cursor, index, which each nextLong call advances by
 * one.
 */
package app.collect

import android.util.LongSparseArray
import java.util.NoSuchElementException
import kotlin.collections.LongIterator

class LongSparseIterator private constructor(
    val source: Any,
) : LongIterator() {
    constructor(array: LongSparseArray<*>) : this(source = array)

    constructor(array: LongArray) : this(source = array)

    var index: Int = 0

    override fun hasNext(): Boolean {
        return when (source) {
            is LongSparseArray<*> -> index < source.size()
            else -> index < (source as LongArray).size
        }
    }

    override fun nextLong(): Long {
        return when (source) {
            is LongSparseArray<*> -> source.keyAt(index++)
            else -> {
                try {
                    (source as LongArray)[index++]
                } catch (e: ArrayIndexOutOfBoundsException) {
                    // Undoes the increment so that a failed call leaves the position unchanged,
                    // then reports exhaustion as NoSuchElementException, as the iterator contract
                    // expects.
                    index--
                    throw NoSuchElementException(e.message)
                }
            }
        }
    }
}
