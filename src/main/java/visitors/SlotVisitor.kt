// Stand-in for an unidentified library interface merged by R8 into app.analytics.AnalyticsHelper
// (the role whose data is a map of values by slot key); no public library class could be matched.
package visitors

import app.parcel2.KeyedSlots

interface SlotVisitor {
    /** Visits [value] at [slots]; the answer is the visit's result (null when it has none). */
    fun storeValue(slots: KeyedSlots, value: Any?, extra: Any?): Any?
}
