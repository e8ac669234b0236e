/*
 * Builds one styled text from string segments, where each append adds a segment and every styling
 * call after it covers the whole of that latest segment until the next append. build then joins
 * the segments in order into one Spannable, keeping each segment's spans at their new offsets. For
 * example append("Hi ").bold().append("there").color(Color.RED) gives bold over characters 0 to 3
 * and red over 3 to 8.
 */
package com.welmeLor.util

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import androidx.annotation.ColorInt

class SpannableBuilder {
    val spannables: MutableList<Spannable> = mutableListOf()

    val size: Int
        get() = spannables.size

    /**
     * Every styling method goes through this getter, so styling before any append fails the
     * require with IllegalArgumentException.
     */
    private val lastSpannable: Spannable
        get() {
            require(spannables.isNotEmpty()) { "Add at leas one element" }
            return spannables[spannables.size - 1]
        }

    /**
     * Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
     * IllegalArgumentException for text it cannot parse.
     */
    fun color(color: String?): SpannableBuilder {
        lastSpannable.setSpan(
            ForegroundColorSpan(Color.parseColor(color)),
            0,
            lastSpannable.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        return this
    }

    fun color(@ColorInt color: Int): SpannableBuilder {
        lastSpannable.setSpan(
            ForegroundColorSpan(color),
            0,
            lastSpannable.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        return this
    }

    fun italic(): SpannableBuilder {
        lastSpannable.setSpan(
            StyleSpan(Typeface.ITALIC),
            0,
            lastSpannable.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        return this
    }

    fun bold(): SpannableBuilder {
        lastSpannable.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            lastSpannable.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        return this
    }

    /**
     * RelativeSizeSpan scales the surrounding text size, so 1.5f draws this segment at 150
     * percent.
     */
    fun textSize(size: Float): SpannableBuilder {
        lastSpannable.setSpan(
            RelativeSizeSpan(size),
            0,
            lastSpannable.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        return this
    }

    fun append(text: String): SpannableBuilder {
        spannables.add(SpannableString(text))
        return this
    }

    /**
     * Appending a Spanned to SpannableStringBuilder carries its spans across, shifted by the
     * length already built.
     */
    fun build(): Spannable {
        val spannableFull = SpannableStringBuilder()
        repeat(spannables.size) {
            spannableFull.append(spannables[it])
        }
        return spannableFull
    }

    fun underline(): SpannableBuilder {
        lastSpannable.setSpan(
            UnderlineSpan(),
            0,
            lastSpannable.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        return this
    }

    /**
     * The span reacts to taps only when the TextView showing the result has a movement method such
     * as LinkMovementMethod.
     */
    fun onClickAction(callback: ClickableSpan): SpannableBuilder {
        lastSpannable.setSpan(
            callback,
            0,
            lastSpannable.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        return this
    }

    /**
     * Strips only ForegroundColorSpan objects from that segment before dropping it from the list,
     * so any other spans stay on the segment object. An index outside 0 until size throws
     * IndexOutOfBoundsException.
     */
    fun removeAt(index: Int): SpannableBuilder {
        val forgroundSpans = spannables[index].getSpans(0, spannables[index].length, ForegroundColorSpan::class.java)
        forgroundSpans.forEach { spannableSpan ->
            spannables[index].removeSpan(spannableSpan)
        }
        spannables.remove(spannables[index])
        return this
    }
}
