// Stand-in for the unidentified library slot that visitors.SlotVisitor visits in
// app.analytics.AnalyticsHelper.storeValue (no public library class could be matched).
package app.parcel2

fun interface KeyedSlots {
    /** The key the visited value is stored under. */
    fun key(): String
}
