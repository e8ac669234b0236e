package text.spans

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min

/**
 * Placeholder with zero width and ascent.
 * Exposes the font metrics taken from the paint.
 */
class PlaceholderSpan : ReplacementSpan() {
    /**
     * Set by the first getSize call. Until then the width and ascentPx getters throw.
     */
    private var laidOut = false

    /**
     * Returns the FontMetricsInt set on this span.
     */
    lateinit var fontMetrics: Paint.FontMetricsInt
        private set

    /**
     * Always 0 once laid out, so the span takes no horizontal space.
     */
    var width = 0
        get() {
            check(laidOut) { "PlaceholderSpan is not laid out yet." }
            return field
        }
        private set

    var ascentPx = 0
        get() = if (laidOut) field else throw IllegalStateException("PlaceholderSpan is not laid out yet.")
        private set

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        // no-op
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        laidOut = true
        paint.textSize

        fontMetrics = paint.fontMetricsInt

        // Throws IllegalArgumentException when descent is not greater than ascent, including when
        // they are equal.
        require(fontMetrics.descent > fontMetrics.ascent) { "Invalid fontMetrics: line height can not be negative." }

        // Both evaluate to 0, matching the zero width and ascent.
        ascentPx = ceil(0 + 0.0f).toInt()
        width = ceil(0 + 0.0f).toInt()

        // fm is only filled in when the caller passes one. The span then reports the paint's own
        // metrics so the line keeps its normal height.
        if (fm != null) {
            fm.ascent = fontMetrics.ascent
            fm.descent = fontMetrics.descent
            fm.leading = fontMetrics.leading

            // Ensure that the top bounds is respected if it is more extreme than the ascent
            if (fm.ascent > -ascentPx) {
                // Only a positive ascent gets here; it is clamped to 0.
                fm.ascent = -ascentPx
            }

            // Update the top and bottom from the new Ascent and Descent
            fm.top = min(fontMetrics.top, fm.ascent)
            // top and bottom are widened so they never sit inside ascent or descent.
            fm.bottom = max(fontMetrics.bottom, fm.descent)
        }

        return width
    }
}
