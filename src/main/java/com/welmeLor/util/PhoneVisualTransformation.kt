/*
 * Displays typed digits inside a mask where '_' marks digit slots, emitting the literal mask
 * characters before each digit. Input longer than the number of slots is cut off, and
 * PhoneOffsetMapper keeps the cursor aligned with the inserted literals. When hasMask is false the
 * text is shown unchanged.
 */
package com.welmeLor.util

import androidx.compose.ui.text.AnnotatedString

import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

class PhoneVisualTransformation(
    private val hasMask: Boolean,
    val mask: String?,
    val pattern: MutableList<Int>,
    val maxSize:Int
) : VisualTransformation {
    val maskNumber = '_'
    private val maxLength: Int = mask?.count { it == maskNumber } ?: 0

    /**
     * Equality and hash depend only on mask, since maskNumber is the same constant in every
     * instance.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PhoneVisualTransformation) return false

        if (mask != other.mask) return false
        if (maskNumber != other.maskNumber) return false

        return true
    }

    override fun hashCode(): Int {
        return mask?.hashCode() ?: 0
    }

    override fun filter(text: AnnotatedString): TransformedText {
        if (!hasMask) return TransformedText(text, OffsetMapping.Identity)

        val trimmed = if (text.text.length > maxLength) text.subSequence(0, maxLength) else text

        val annotatedText = AnnotatedString.Builder().apply {

            val text = trimmed.text
            // put the mask's literal characters in front of each entered digit
            var maskIndex = 0
            var textIndex = 0

            // Trace: mask "(__) __" with text "123" produces "(12) 3"; literals after the last
            // entered digit are not appended.
            while (textIndex < text.length && maskIndex < (mask?.length ?: 0)) {
                if (mask?.get(maskIndex) != maskNumber) {
                    val nextDigitInMaskIndex = mask?.indexOf(maskNumber, maskIndex) ?: 0
                    append(mask?.substring(maskIndex, nextDigitInMaskIndex) ?: "")
                    maskIndex = nextDigitInMaskIndex
                }
                append(text[textIndex++])
                maskIndex++
            }
        }.toAnnotatedString()
        return TransformedText(annotatedText, PhoneOffsetMapper(mask ?: "", maskNumber,pattern,maxSize))
    }
}
