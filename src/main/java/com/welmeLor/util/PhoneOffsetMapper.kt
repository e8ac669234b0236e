/*
 * Maps cursor offsets between raw digits and masked text, where numberChar marks digit slots and
 * every other mask character is an inserted literal.
 */
package com.welmeLor.util

import androidx.compose.ui.text.input.OffsetMapping

internal class PhoneOffsetMapper(val mask: String, val numberChar: Char, val pattern: MutableList<Int>, val maxSize:Int) :
    OffsetMapping {

    override fun originalToTransformed(offset: Int): Int {
        if (mask.isEmpty()) return offset

        var noneDigitCount = 0
        var i = 0
        // Extends the scan by one for each literal passed, e.g. mask "(__)" with offset 1 gives 2;
        // offsets past the mask clamp to its length.
        while (i < offset + noneDigitCount) {
            if (i == mask.length) {
                return mask.length
            }
            if (mask[i++] != numberChar) noneDigitCount++
        }
        return offset + noneDigitCount
    }

    override fun transformedToOriginal(offset: Int): Int {
        return offset - mask.take(offset).filterNot { it == numberChar }.length

    }

}
