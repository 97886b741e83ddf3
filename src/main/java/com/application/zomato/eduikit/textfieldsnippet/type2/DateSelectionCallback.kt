/*
 * Turns a date-picker selection, given as epoch milliseconds, into dd/MM/yyyy text and writes it
 * into the owner's input field.
 */
package com.application.zomato.eduikit.textfieldsnippet.type2

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

internal class DateSelectionCallback(private val owner: EdTextFieldSnippetType2) :
    (Long?) -> Unit {
    override fun invoke(selection: Long?) {
        val utcCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        // A null selection throws here.
        utcCalendar.timeInMillis = selection!!
        val formattedDate = with(SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())) {
            // The formatter uses the calendar's UTC zone, so a midnight-UTC selection shows that
            // same day whatever the device zone is.
            timeZone = utcCalendar.timeZone
            format(utcCalendar.time)
        }
        owner.inputField?.setText(formattedDate)
    }
}
