package ui.state

/**
 * Order comes only from utcTimeMillis, but equals compares all four fields. So compareTo can
 * return 0 for unequal dates.
 */
data class CalendarDate(val year: Int, val month: Int, val dayOfMonth: Int, val utcTimeMillis: Long) : Comparable<CalendarDate> {
    /**
     * Compares this object with the specified object for order. Returns zero if this object is equal
     * to the specified other object, a negative number if it's less than other, or a positive number
     * if it's greater than other.
     */
    override fun compareTo(other: CalendarDate) = utcTimeMillis.compareTo(other.utcTimeMillis)
}
