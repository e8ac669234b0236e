// Stand-in for an unidentified library callback merged by R8 into app.analytics.AnalyticsHelper
// (the role that joins item indexes into a StringBuilder, "2, 5"); no public library class could
// be matched. ItemRef is the item the callback is given.
package app.payment.ui

interface ItemRef

interface ItemAppender {
    /** Appends the item at [index]. */
    fun appendItem(menu: ItemRef, index: Int)
}
