/*
 * Draws no leading margin of its own, but for a layout whose last line is ellipsized it shifts the
 * canvas horizontally by that line's ellipsis paddings before the line is drawn. The file-level
 * suppression lets it call the internal Compose padding helpers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package text.spans

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.style.LeadingMarginSpan
import androidx.compose.ui.text.android.style.getEllipsizedLeftPadding
import androidx.compose.ui.text.android.style.getEllipsizedRightPadding

class EllipsisAlignSpan : LeadingMarginSpan {
    override fun getLeadingMargin(
        first: Boolean
    ): Int = 0

    // Shift the ellipsized last line by its ellipsis paddings.
    override fun drawLeadingMargin(
        c: Canvas?,
        p: Paint?,
        x: Int,
        dir: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence?,
        start: Int,
        end: Int,
        first: Boolean,
        l: Layout?
    ) {
        // Make sure paint and layout is not null.
        if (l == null || p == null) return

        val line = l.getLineForOffset(start)
        // Only the final line with a nonzero ellipsis count is shifted, so earlier lines and text
        // that is not ellipsized stay in place.
        if (line == l.lineCount - 1 && l.getEllipsisCount(line) > 0) {
            val ellipsisStart = l.getEllipsizedLeftPadding(line, p)
            val ellipsisEnd = ellipsisStart + l.getEllipsizedRightPadding(line, p)
            val translation = ellipsisEnd
            // save time if no need to translate.
            if (translation != 0f) c!!.translate(translation, 0f)
        }
    }
}
