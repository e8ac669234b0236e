/*
 * Formats phone input as the user types, using libphonenumber's AsYouTypeFormatter for the given
 * region and rebuilding the formatted string from scratch on each filter call. reformat feeds the
 * non-separator characters to the formatter, then derives per-character offset tables that the
 * OffsetMapping returned by filter indexes into. The formatter is shared mutable state, so it is
 * cleared at the start of every reformat.
 */
package com.welmeLor.util

import com.google.i18n.phonenumbers.AsYouTypeFormatter
import com.google.i18n.phonenumbers.PhoneNumberUtil

import androidx.compose.ui.text.AnnotatedString

import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.input.OffsetMapping

import android.telephony.PhoneNumberUtils
import android.text.Selection

class PhoneVisualTransformation2(countryCode: String, ) :
    VisualTransformation {

    /**
     * Both lists end with one extra entry past the last index, so that the end-of-text cursor
     * position can be mapped.
     */
    data class Transformation(
        val formatted: String?,
        val originalToTransformed: List<Int>,
        val transformedToOriginal: List<Int>,
    )

    private val phoneNumberFormatter: AsYouTypeFormatter

    init {
        phoneNumberFormatter = PhoneNumberUtil.getInstance().getAsYouTypeFormatter(countryCode)
    }

    private fun getFormattedNumber(
        lastNonSeparator: Char,
        hasCursor: Boolean
    ): String? {
        // The remembering variant lets the formatter track where this character ends up in the
        // formatted output.
        return if (hasCursor) phoneNumberFormatter.inputDigitAndRememberPosition(lastNonSeparator)
        else phoneNumberFormatter.inputDigit(lastNonSeparator)
    }


    /**
     * Feeds every digit of [s] into the formatter and builds the offset
     * mappings between the original and the formatted text.
     */
    private fun reformat(s: CharSequence, cursor: Int): Transformation {
        // reset the formatter state
        phoneNumberFormatter.clear()

        // Compared with character indices below, so the last non-separator at or before index
        // cursor-1 is the one fed with its position remembered.
        val cursor = cursor - 1

        var formatted: String? = null
        var lastNonSeparator = Char.MIN_VALUE
        var hasSelection = false
        var iterations = 0

        while (iterations < s.length) {
            val c = s[iterations]
            if (PhoneNumberUtils.isNonSeparator(c)) {
                // Each character is fed one step late, when the next non-separator is seen, so the
                // final one is fed after the loop; a zero char means none has been seen yet.
                if (lastNonSeparator.code != 0) {
                    formatted = getFormattedNumber(lastNonSeparator, hasSelection)
                    hasSelection = false
                }
                lastNonSeparator = c
            }
            if (iterations == cursor) hasSelection = true
            iterations++
        }
        if (lastNonSeparator.code != 0) formatted = getFormattedNumber(lastNonSeparator, hasSelection)


        val originalToTransformed: MutableList<Int> = mutableListOf()
        val transformedToOriginal: MutableList<Int> = mutableListOf()

        var specialCharsCount = 0

        // Trace: formatted "12 3" gives originalToTransformed [0,1,3] and transformedToOriginal
        // [0,1,1,2], and the lines below then append 4 and 3.
        formatted?.forEachIndexed { i: Int, it: Char ->
            if (PhoneNumberUtils.isNonSeparator(it) ) originalToTransformed += i
            else {
                specialCharsCount++
            }
            transformedToOriginal += i - specialCharsCount
        }

        // With nothing formatted both lists become [0], so every offset maps to 0.
        originalToTransformed.add((originalToTransformed.lastOrNull()?.plus(1)) ?: 0)
        transformedToOriginal.add((transformedToOriginal.lastOrNull()?.plus(1)) ?: 0)

        return Transformation(
            formatted = formatted,
            originalToTransformed = originalToTransformed,
            transformedToOriginal = transformedToOriginal
        )
    }

    override fun filter(text: AnnotatedString): TransformedText {
        val textWithCursor = text
        val cursor = Selection.getSelectionEnd(textWithCursor)
        val transformation = reformat(text, cursor)
        val annotatedText: AnnotatedString =
            AnnotatedString(transformation.formatted.orEmpty())

        return TransformedText(
            annotatedText,
            object : OffsetMapping {

                // Offsets beyond the table clamp to its last entry, so any position past the end
                // maps to the end.
                override fun originalToTransformed(offset: Int): Int {
                    return transformation.originalToTransformed[offset.coerceAtMost(
                        transformation.originalToTransformed.lastIndex
                    )]
                }

                override fun transformedToOriginal(offset: Int): Int {
                    return transformation.transformedToOriginal[offset.coerceAtMost(
                        transformation.transformedToOriginal.lastIndex
                    )]
                }
            }
        )
    }
}
