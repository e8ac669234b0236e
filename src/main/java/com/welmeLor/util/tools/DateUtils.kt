package com.welmeLor.util.tools

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Date helpers for schedules, reservations and the order tracker. Dates travel as "yyyy-MM-dd"
 * text (the format of the API's date fields); times are shown as "HH:mm".
 */
class DateUtils {
    companion object {
        private const val DATE_FORMAT = "yyyy-MM-dd"
        private const val TIME_FORMAT = "HH:mm"

        private fun dateFormat() = SimpleDateFormat(DATE_FORMAT, Locale.US)

        /** Today's date as "yyyy-MM-dd". */
        fun getToday(): String = dateFormat().format(Date())

        /**
         * Weekday of a "yyyy-MM-dd" date as "1" (Sunday) to "7" (Saturday), the codes the
         * schedules use. Throws ParseException for text that is not such a date.
         */
        fun checkDay(date: String): String {
            val calendar = Calendar.getInstance()
            calendar.time = dateFormat().parse(date)!!
            return calendar.get(Calendar.DAY_OF_WEEK).toString()
        }

        /**
         * Start (00:00 local time) of a "yyyy-MM-dd" date in milliseconds. Throws ParseException
         * (and NullPointerException for null) when there is no such date.
         */
        fun convertDateToLong(date: String?): Long = dateFormat().parse(date!!)!!.time

        fun currentTimeToLong(): Long = System.currentTimeMillis()

        /** A countdown's time left in milliseconds as minutes and seconds in [format] ("%02d:%02d"). */
        fun converting(format: String, millis: Long): String =
            String.format(Locale.US, format, millis / 60000, millis / 1000 % 60)

        /** The date [days] days after today as "yyyy-MM-dd" (0 is today). */
        fun getNextDays(days: Int): String {
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.DAY_OF_YEAR, days)
            return dateFormat().format(calendar.time)
        }

        /**
         * A date picker's selection (UTC midnight in milliseconds) as "yyyy-MM-dd"; read in UTC
         * so the picked day does not shift with the local time zone.
         */
        fun convertMillisToDate(millis: Long): String =
            dateFormat().apply { timeZone = java.util.TimeZone.getTimeZone("UTC") }.format(Date(millis))

        /**
         * An epoch time in seconds, as text, shown as "HH:mm" local time. Throws
         * NumberFormatException when the text is not a number (null included).
         */
        fun convertLongToTime(time: String?): String =
            SimpleDateFormat(TIME_FORMAT, Locale.US).format(Date(time.toString().toLong() * 1000))

        /** Runs [action] once on the main thread after [millis] milliseconds. */
        fun countDownTimer(action: () -> Unit, millis: Long) {
            android.os.Handler(android.os.Looper.getMainLooper()).postDelayed({ action() }, millis)
        }

        /**
         * A "yyyy-MM-dd HH:mm" date and time (local time) in milliseconds. Throws ParseException
         * when the text does not start with such a date and time.
         */
        fun convertDateDetailToLong(dateTime: String): Long =
            SimpleDateFormat("$DATE_FORMAT $TIME_FORMAT", Locale.US).parse(dateTime)!!.time

        /**
         * Opens the calendar app's new-event screen with [title] starting at [beginMillis]; with
         * no calendar app on the device nothing opens.
         */
        fun addCalendar(activity: android.app.Activity, title: String, beginMillis: Long) {
            val intent = android.content.Intent(android.content.Intent.ACTION_INSERT)
                .setData(android.provider.CalendarContract.Events.CONTENT_URI)
                .putExtra(android.provider.CalendarContract.Events.TITLE, title)
                .putExtra(android.provider.CalendarContract.EXTRA_EVENT_BEGIN_TIME, beginMillis)
            try {
                activity.startActivity(intent)
            } catch (e: android.content.ActivityNotFoundException) {
                // No calendar app to take the event.
            }
        }
    }
}
