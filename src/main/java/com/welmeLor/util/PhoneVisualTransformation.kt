package com.welmeLor.util

import T0.c_2
import T0.f_2

import Z0.I_2
import Z0.K_2
import Z0.s_2

class PhoneVisualTransformation(
    private val hasMask: Boolean,
    val mask: String?,
    val pattern: MutableList<Int>,
    val maxSize:Int
) : K_2 {
    val maskNumber = '_'
    /**
     * Only '_' placeholders take input; a null mask allows zero characters.
     */
    private val maxLength: Int = mask?.count { it == maskNumber } ?: 0

    /**
     * Equality and hash use only the mask; hasMask, pattern and maxSize are ignored.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PhoneVisualTransformation) return false

        if (mask != other.mask) return false
        if (maskNumber != other.maskNumber) return false

        return true
    }

    override fun hashCode(): Int {
        val last = (mask?.hashCode() ?: 0)
        return last
    }

    override fun filter(text: f_2): I_2 {
        if (!hasMask) return I_2(text, s_2.a)

        // Characters beyond the placeholder count are dropped from the display.
        val trimmed = if (text.r.length > maxLength) text.subSequence(0, maxLength) else text

        val annotatedText = c_2().apply {

            val text = trimmed.r
            // put the mask's literal characters in front of each entered digit
            var maskIndex = 0
            var textIndex = 0

            // Literals after the last entered character are not added: mask "(___)" with "123"
            // shows "(123".
            while (textIndex < text.length && maskIndex < (mask?.length ?: 0)) {
                if (mask?.get(maskIndex) != maskNumber) {
                    // Trimming to maxLength ensures a placeholder is still ahead here, so indexOf
                    // does not return -1.
                    val nextDigitInMaskIndex = mask?.indexOf(maskNumber, maskIndex) ?: 0
                    r.append(mask?.substring(maskIndex, nextDigitInMaskIndex))
                    maskIndex = nextDigitInMaskIndex
                }
                r.append(text[textIndex++])
                maskIndex++
            }
        }.g()
        return I_2(annotatedText, PhoneOffsetMapper(mask ?: "", maskNumber,pattern,maxSize))
    }
}
