/*
 * Writes one buffer value, rounded to the nearest integer, through the ByteWriter when invoked as
 * a suspending callback; an index outside 0 until size throws IndexOutOfBoundsException.
 */
package app.menu

import buffers.ByteBufferHolder
import ec.B_2
import kotlin.math.roundToInt
import ui.ByteWriter

class ByteAtIndexWriter(
    private val writer: ByteWriter,
    private val buffer: ByteBufferHolder,
    private val index: Int
) : suspend (B_2) -> Unit {

    override suspend fun invoke(scope: B_2) {
        val bVar = this.buffer
        val i = this.index
        if (i >= 0 && i < bVar.size) {
            this.writer.write(bVar.values[i].roundToInt())
            return
        }

        // For size 3 and index 5 the message reads "Index 5 must be in 0..2".
        val builderAppend = StringBuilder().append("Index ").append(i).append(" must be in 0..")
        throw IndexOutOfBoundsException(builderAppend.append(bVar.size - 1).toString())
    }
}
