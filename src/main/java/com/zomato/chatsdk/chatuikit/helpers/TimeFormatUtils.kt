package com.zomato.chatsdk.chatuikit.helpers

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Time and date texts of the chat window: message times, day headers and last-seen labels.
 */
object TimeFormatUtils {

    const val TODAY = "Today"
    const val YESTERDAY = "Yesterday"

    private const val TIME_PATTERN = "h:mm a"
    private const val DATE_PATTERN = "d MMM yyyy"

    // "Today", "Yesterday", or the date, e.g. "12 Dec 2026"
    @JvmStatic
    fun formatDateLabel(timestamp: Long): String {
        val day = startOfDay(Date(timestamp))
        val today = startOfDay(Date())
        return when (day) {
            today -> TODAY
            today - TimeUnit.DAYS.toMillis(1) -> YESTERDAY
            else -> format(timestamp, DATE_PATTERN)
        }
    }

    // e.g. "4:05 PM"
    @JvmStatic
    fun formatTime(timestamp: Long): String = format(timestamp, TIME_PATTERN)

    @JvmStatic
    fun formatDate(timestamp: Long): String = format(timestamp, DATE_PATTERN)

    @JvmStatic
    fun format(timestamp: Long, pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(Date(timestamp))
}

// Midnight (local time) of the day of date, in milliseconds
fun startOfDay(date: Date): Long = Calendar.getInstance().apply {
    time = date
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
}.timeInMillis

fun Date.localDate(): Date = Date(startOfDay(this))

fun Date.prettyPrint(): String = TimeFormatUtils.formatDateLabel(time)

fun formatTime(timestamp: Long): String = TimeFormatUtils.formatTime(timestamp)

fun formatDate(timestamp: Long): String = TimeFormatUtils.formatDate(timestamp)

fun Long.formatDate(pattern: String): String = TimeFormatUtils.format(this, pattern)

fun Long.formatToTime(): String = TimeFormatUtils.formatTime(this)

fun Long.formatDateLabel(): String = TimeFormatUtils.formatDateLabel(this)

// Milliseconds as "m:ss", e.g. 65000 gives "1:05"
fun formatDuration(millis: Long): String {
    val totalSeconds = TimeUnit.MILLISECONDS.toSeconds(millis.coerceAtLeast(0))
    return String.format(Locale.getDefault(), "%d:%02d", totalSeconds / 60, totalSeconds % 60)
}

@JvmName("formatDurationOf")
fun Long.formatDuration(): String = formatDuration(this)

// Like formatDuration, but a part second counts as a whole one (1200 ms gives "0:02")
fun Long.formatDurationRounded(): String = formatDuration(((this + 999) / 1000) * 1000)

// Milliseconds with the milliseconds kept, e.g. 1234 gives "1.234s"
fun formatDurationWithMillis(millis: Long): String =
    String.format(Locale.US, "%d.%03ds", millis / 1000, millis % 1000)
