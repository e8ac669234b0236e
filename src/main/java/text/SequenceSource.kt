// Stand-in for androidx.core's private TextDirectionHeuristicsCompat.TextDirectionAlgorithm: the
// algorithm behind a text-direction heuristic, which app.analytics.AnalyticsHelper.checkSequence
// runs (its default direction is the helper's `flag`).
package text

fun interface SequenceSource {
    /** 0: the text is right-to-left, 1: it is left-to-right, anything else: not decided. */
    fun checkDirection(count: Int, ch: CharSequence): Int
}
