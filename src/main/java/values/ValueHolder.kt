// Stand-in for the unidentified library value that visitors.SlotVisitor receives in
// app.analytics.AnalyticsHelper.storeValue (no public library class could be matched).
package values

fun interface ValueHolder {
    /** The value this holder gives for [flag]. */
    fun valueFor(flag: Boolean): Any?
}
