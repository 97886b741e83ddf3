/*
 * A RecyclerView with one item per month between two dates, where the user taps days to build a
 * selection. init cuts the bounds to midnights in the given time zone, builds each month as padded
 * weeks of CalendarCell, and keeps both a per-month list for the adapter and the flat cells list.
 * selectedDates is the only selection state: each tap or setup step rewrites it, then refresh
 * recomputes every cell's selected, highlighted and range flags from it and the adapter redraws.
 * Cells are matched by Date equality, so each date entering the view is first cut to the start of
 * its day.
 */
package com.zomato.android.zcommons.dateRangePicker.views

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.android.zcommons.dateRangePicker.models.CalendarCell
import com.zomato.android.zcommons.dateRangePicker.models.RangeState
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * A vertical list of months from which the user picks a day (SINGLE), several days (MULTIPLE) or
 * a range (RANGE). [init] sets the selectable days; the listener hears each change of the range.
 */
class DateRangePickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RecyclerView(context, attrs) {

    enum class SelectionMode { SINGLE, MULTIPLE, RANGE }

    /** Told the range each time a day is tapped; endDate is null until the range is complete. */
    interface Listener {
        fun onDateRangeChanged(startDate: Date, endDate: Date?)
    }

    /**
     * Changing the mode redraws nothing by itself; the next refresh or tap applies it.
     */
    var selectionMode: SelectionMode = SelectionMode.SINGLE

    // Days drawn with a marker (e.g. days that already have something booked).
    var highlightedDates: List<Date> = emptyList()

    /** Every day of every month shown, padding days included. */
    val cells: MutableList<CalendarCell> = mutableListOf()

    /**
     * One entry per adapter position, so a month's index here is also its scroll position.
     */
    private val months: MutableList<Month> = mutableListOf()
    /**
     * Holds midnights only; in RANGE mode it has one entry while a range is open and two once it
     * is complete, never more.
     */
    private val selectedDates: MutableList<Date> = mutableListOf()
    private var listener: Listener? = null
    private var timeZone: TimeZone = TimeZone.getDefault()
    private var locale: Locale = Locale.getDefault()
    private var monthFormat: DateFormat = SimpleDateFormat("MMMM yyyy", locale)
    private val monthAdapter = MonthAdapter()

    init {
        layoutManager = LinearLayoutManager(context)
        adapter = monthAdapter
    }

    fun setDateRangeSelectionListener(listener: Listener?) {
        this.listener = listener
    }

    /**
     * Shows the months from [minDate] to [maxDate]; days before minDate or after maxDate can't be
     * picked. Any earlier selection is dropped.
     */
    fun init(minDate: Date, maxDate: Date, timeZone: TimeZone, locale: Locale, monthFormat: DateFormat): FluentInitializer {
        this.timeZone = timeZone
        this.locale = locale
        // The passed format object itself is given the picker's zone, so month titles fall on the
        // same day boundaries as the cells.
        this.monthFormat = monthFormat.apply { this.timeZone = timeZone }
        selectedDates.clear()
        months.clear()
        cells.clear()

        val first = startOfDay(minDate)
        val last = startOfDay(maxDate)
        val today = startOfDay(Date())
        val month = calendar().apply {
            time = first
            set(Calendar.DAY_OF_MONTH, 1)
        }
        // Walks month starts from minDate's month until one lies after maxDate. Example: min 15
        // Jan and max 3 Mar give Jan, Feb and Mar, since 1 Apr is after 3 Mar; January's days
        // before the 15th are built but not selectable.
        while (!month.time.after(last)) {
            val monthCells = buildMonth(month, first, last, today)
            months.add(Month(monthFormat.format(month.time), monthCells))
            cells.addAll(monthCells.flatten())
            month.add(Calendar.MONTH, 1)
        }
        refresh()
        return FluentInitializer()
    }

    /** Further setup after [init]. */
    inner class FluentInitializer {
        // Picks [date] as if tapped, without telling the listener; null or an unpickable day does nothing.
        fun withSelectedDate(date: Date?): FluentInitializer {
            date ?: return this
            val day = startOfDay(date)
            // Requiring isCurrentMonth skips the padding copy of the same date in a neighbouring
            // month's grid.
            cells.firstOrNull { it.isCurrentMonth && it.isSelectable && it.date == day }?.let {
                selectedDates.clear()
                selectedDates.add(day)
                refresh()
            }
            return this
        }
    }

    /** Re-applies the selection and highlights to every day and redraws. */
    fun refresh() {
        // Highlights are cut to midnight here, so any time of day matches; a new highlightedDates
        // list shows only once refresh runs.
        val highlighted = highlightedDates.map { startOfDay(it) }.toSet()
        val start = selectedDates.minOrNull()
        // With a single date end is null, so no day gets a range state until a second date exists.
        val end = if (selectedDates.size > 1) selectedDates.maxOrNull() else null
        cells.forEach { cell ->
            cell.isHighlighted = cell.date in highlighted
            // Padding cells repeat dates of the neighbouring month; limiting selection to
            // current-month cells keeps one date from being marked twice.
            cell.isSelected = cell.isCurrentMonth && cell.date in selectedDates
            cell.rangeState = when {
                // Range states apply only in RANGE mode; in MULTIPLE the min and max are computed
                // but unused here. Example: start 10th and end 14th mark the 10th FIRST, the 11th
                // to 13th MIDDLE and the 14th LAST.
                selectionMode != SelectionMode.RANGE || start == null || end == null || !cell.isCurrentMonth -> RangeState.NONE
                cell.date == start -> RangeState.FIRST
                cell.date == end -> RangeState.LAST
                cell.date.after(start) && cell.date.before(end) -> RangeState.MIDDLE
                else -> RangeState.NONE
            }
        }
        monthAdapter.notifyDataSetChanged()
    }

    /**
     * Unlike refresh, leaves isHighlighted as it was, and the listener is not told.
     */
    fun clearSelection() {
        selectedDates.clear()
        cells.forEach {
            it.isSelected = false
            it.rangeState = RangeState.NONE
        }
        monthAdapter.notifyDataSetChanged()
    }

    /** Brings the month holding [date] into view; a date outside the shown months does nothing. */
    fun scrollToDate(date: Date, smooth: Boolean) {
        val day = startOfDay(date)
        // Only current-month cells count, so a padding date does not scroll to the neighbouring
        // month.
        val index = months.indexOfFirst { month -> month.weeks.any { week -> week.any { it.isCurrentMonth && it.date == day } } }
        if (index < 0) return
        if (smooth) smoothScrollToPosition(index) else scrollToPosition(index)
    }

    private fun onDayTapped(cell: CalendarCell) {
        if (!cell.isCurrentMonth || !cell.isSelectable) return
        val day = cell.date
        when (selectionMode) {
            SelectionMode.SINGLE -> {
                selectedDates.clear()
                selectedDates.add(day)
            }
            // A second tap on a selected day removes it; if that empties the list, the listener is
            // not called below.
            SelectionMode.MULTIPLE -> if (!selectedDates.remove(day)) selectedDates.add(day)
            SelectionMode.RANGE -> {
                // singleOrNull is null both before any tap and once two dates exist. Tapping the
                // start day itself also restarts, since it is not after start.
                val start = selectedDates.singleOrNull()
                if (start == null || !day.after(start)) {
                    // A new range starts with the first tap, after a complete range, or on a day
                    // before the current start.
                    selectedDates.clear()
                    selectedDates.add(day)
                } else {
                    selectedDates.add(day)
                }
            }
        }
        refresh()
        // Reports the min and max in every mode, so MULTIPLE reports the span of its days; an
        // empty selection reports nothing.
        val start = selectedDates.minOrNull() ?: return
        val end = if (selectedDates.size > 1) selectedDates.maxOrNull() else null
        listener?.onDateRangeChanged(start, end)
    }

    private fun calendar(): Calendar = Calendar.getInstance(timeZone, locale)

    /**
     * Cells, bounds and selections all pass through this, so Date equality works as a same-day
     * test in the picker's zone and locale.
     */
    private fun startOfDay(date: Date): Date = calendar().apply {
        time = date
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.time

    // The weeks of the month that [monthStart] (its first day) opens, padded to whole weeks.
    private fun buildMonth(monthStart: Calendar, min: Date, max: Date, today: Date): List<List<CalendarCell>> {
        val monthIndex = monthStart.get(Calendar.MONTH)
        val day = (monthStart.clone() as Calendar).apply {
            // Days to step back to the week's first column. Example: weeks start Sunday (1) and
            // the month opens Wednesday (4), so offset is 3; with Monday (2) first and a Sunday
            // start, (1 - 2 + 7) % 7 is 6.
            val offset = (get(Calendar.DAY_OF_WEEK) - firstDayOfWeek + 7) % 7
            add(Calendar.DAY_OF_MONTH, -offset)
        }
        val weeks = mutableListOf<List<CalendarCell>>()
        do {
            val week = (0 until 7).map {
                val date = day.time
                val cell = CalendarCell(
                    date = date,
                    dayOfMonth = day.get(Calendar.DAY_OF_MONTH),
                    isCurrentMonth = day.get(Calendar.MONTH) == monthIndex,
                    isSelectable = !date.before(min) && !date.after(max),
                    isToday = date == today,
                )
                day.add(Calendar.DAY_OF_MONTH, 1)
                cell
            }
            weeks.add(week)
        } while (day.get(Calendar.MONTH) == monthIndex)
        return weeks
    }

    private class Month(val title: String, val weeks: List<List<CalendarCell>>)

    private inner class MonthHolder(val container: LinearLayout) : ViewHolder(container)

    private inner class MonthAdapter : Adapter<MonthHolder>() {
        override fun getItemCount(): Int = months.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthHolder =
            MonthHolder(LinearLayout(parent.context).apply {
                orientation = LinearLayout.VERTICAL
                layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            })

        override fun onBindViewHolder(holder: MonthHolder, position: Int) {
            val month = months[position]
            val container = holder.container
            // Holders are reused across months, so old rows are cleared before the title and weeks
            // are rebuilt.
            container.removeAllViews()
            container.addView(TextView(container.context).apply {
                text = month.title
                setTypeface(typeface, Typeface.BOLD)
                gravity = Gravity.CENTER
                setPadding(0, dp(16), 0, dp(8))
            })
            month.weeks.forEach { week ->
                val row = LinearLayout(container.context).apply { orientation = LinearLayout.HORIZONTAL }
                // Zero width with weight 1 gives seven equal columns, each 44dp tall.
                week.forEach { cell -> row.addView(dayView(row, cell), LinearLayout.LayoutParams(0, dp(44), 1f)) }
                container.addView(row)
            }
        }

        private fun dayView(parent: ViewGroup, cell: CalendarCell): View = TextView(parent.context).apply {
            gravity = Gravity.CENTER
            if (!cell.isCurrentMonth) {
                // Padding days stay blank.
                return@apply
            }
            text = cell.dayOfMonth.toString()
            val ctx = parent.context
            // MIDDLE days are not in selectedDates, so this flag is what marks them as part of the
            // range.
            val selected = cell.isSelected || cell.rangeState != RangeState.NONE
            setTextColor(
                ContextCompat.getColor(
                    ctx,
                    when {
                        cell.isSelected || cell.rangeState == RangeState.FIRST || cell.rangeState == RangeState.LAST -> android.R.color.white
                        !cell.isSelectable -> R.color.sushi_grey_400
                        else -> R.color.sushi_grey_900
                    }
                )
            )
            if (cell.isToday || cell.isHighlighted) setTypeface(typeface, Typeface.BOLD)
            when {
                // MIDDLE is tested first because selected is also true for it; the first, last and
                // selected days get the darker fill.
                cell.rangeState == RangeState.MIDDLE -> setBackgroundColor(ContextCompat.getColor(ctx, R.color.sushi_red_100))
                selected -> setBackgroundColor(ContextCompat.getColor(ctx, R.color.sushi_red_500))
                else -> background = null
            }
            isEnabled = cell.isSelectable
            setOnClickListener { onDayTapped(cell) }
        }

        /**
         * Truncates toward zero. Example: 44dp at density 2.75 gives 121 px.
         */
        private fun dp(value: Int): Int = (value * resources.displayMetrics.density).toInt()
    }
}
