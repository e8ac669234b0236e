package com.welmeLor.util.tools

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A pre-order day (epoch milliseconds, as [DateUtils.convertDateToLong] gives it) as the date the
 * order's pre-order note shows, "dd/MM/yyyy" in local time; null when there is no stamp.
 */
fun convertStampForPreOrderDate(stamp: Long?): String? =
    stamp?.let { SimpleDateFormat("dd/MM/yyyy", Locale.US).format(Date(it)) }
