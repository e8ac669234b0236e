package com.welmeLor.util

import H9.a_2
import H9.c_2

import T0.f_2

import Z0.I_2
import Z0.K_2
import Z0.t_2

import android.telephony.PhoneNumberUtils
import android.text.Selection

class PhoneVisualTransformation2(countryCode: String, ) :
    K_2 {

    data class Transformation(
        val formatted: String?,
        val originalToTransformed: List<Int>,
        val transformedToOriginal: List<Int>,
    )

    private val phoneNumberFormatter: a_2

    init {
        c_2.c()
        phoneNumberFormatter = a_2(countryCode)
    }

    private fun getFormattedNumber(
        lastNonSeparator: Char,
        hasCursor: Boolean
    ): String? {
        return if (hasCursor) phoneNumberFormatter.i(lastNonSeparator, true)
        else phoneNumberFormatter.i(lastNonSeparator, false)
    }


    /**
     * Feeds every digit of [s] into the formatter and builds the offset
     * mappings between the original and the formatted text.
     */
    private fun reformat(s: CharSequence, cursor: Int): Transformation {
        // reset the formatter state
        phoneNumberFormatter.c.setLength(0)
        phoneNumberFormatter.d.setLength(0)
        phoneNumberFormatter.a.setLength(0)
        phoneNumberFormatter.m = 0
        phoneNumberFormatter.b = ""
        phoneNumberFormatter.n.setLength(0)
        phoneNumberFormatter.p = ""
        phoneNumberFormatter.q.setLength(0)
        phoneNumberFormatter.e = true
        phoneNumberFormatter.f = false
        phoneNumberFormatter.g = false
        phoneNumberFormatter.h = false
        phoneNumberFormatter.r.clear()
        phoneNumberFormatter.o = false
        if (!phoneNumberFormatter.l.equals(phoneNumberFormatter.k)) {
            phoneNumberFormatter.l = phoneNumberFormatter.f(phoneNumberFormatter.j)
        }

        // Index of the character just left of the cursor. A cursor of -1 (no selection) never
        // matches.
        val cursor = cursor - 1

        var formatted: String? = null
        // Code 0 means no non-separator has been seen yet.
        var lastNonSeparator = Char.MIN_VALUE
        var hasSelection = false
        var iterations = 0

        // Each character is fed one step late, so the flag for the character left of the cursor is
        // already set when it is fed.
        while (iterations < s.length) {
            val c = s[iterations]
            if (PhoneNumberUtils.isNonSeparator(c)) {
                if (lastNonSeparator.code != 0) {
                    formatted = getFormattedNumber(lastNonSeparator, hasSelection)
                    hasSelection = false
                }
                lastNonSeparator = c
            }
            if (iterations == cursor) hasSelection = true
            iterations++
        }
        // Feeds the last pending character. Empty or separator-only input leaves formatted null,
        // which shows as empty text.
        if (lastNonSeparator.code != 0) formatted = getFormattedNumber(lastNonSeparator, hasSelection)


        val originalToTransformed: MutableList<Int> = mutableListOf()
        val transformedToOriginal: MutableList<Int> = mutableListOf()

        var specialCharsCount = 0

        // Entry k holds the formatted index of the k-th non-separator, so raw offsets count
        // non-separators only. "123-45" gives [0,1,2,4,5] and [0,1,2,2,3,4].
        formatted?.forEachIndexed { i: Int, it: Char ->
            if (PhoneNumberUtils.isNonSeparator(it) ) originalToTransformed += i
            else {
                specialCharsCount++
            }
            transformedToOriginal += i - specialCharsCount
        }

        // The extra entry covers a cursor placed after the last character; with no formatted text
        // both lists are [0].
        originalToTransformed.add((originalToTransformed.lastOrNull()?.plus(1)) ?: 0)
        transformedToOriginal.add((transformedToOriginal.lastOrNull()?.plus(1)) ?: 0)

        return Transformation(
            formatted = formatted,
            originalToTransformed = originalToTransformed,
            transformedToOriginal = transformedToOriginal
        )
    }

    override fun filter(text: f_2): I_2 {
        val textWithCursor = text
        val cursor = Selection.getSelectionEnd(textWithCursor)
        val transformation = reformat(text, cursor)
        val annotatedText: f_2 =
            f_2(transformation.formatted.orEmpty(), null, 6)

        return I_2(
            annotatedText,
            object : t_2 {

                override fun originalToTransformed(offset: Int): Int {
                    // Offsets past the table clamp to its last entry.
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
