/*
 * Shows a date range picker in a bottom sheet that spans now through one month ahead and is sized
 * to 70% of the screen height. Picker selections pass through a ViewModelSelectionListener into
 * DateRangePickerViewModel. This fragment registers itself with the view model as its
 * DateRangePickerCallback, so date texts and a chosen range come back here, and a chosen range
 * goes on to the host's DateRangeSelectionListener. onStart, onPause and onResume then adjust the
 * sheet's peek height, so it opens at full height and collapses to zero while paused.
 */
package com.zomato.android.zcommons.dateRangePicker

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelProvider
import com.application.edition.cart.base.ViewModelSelectionListener
import com.application.zomato.district.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.library.zomato.ordering.dateRangePicker.DateRangePickerViewModel
import com.zomato.android.zcommons.baseClasses.BaseBottomSheetProviderFragment
import com.zomato.android.zcommons.dateRangePicker.interfaces.DateRangePickerCallback
import com.zomato.android.zcommons.dateRangePicker.interfaces.DateRangeSelectionListener
import com.zomato.android.zcommons.dateRangePicker.models.RangeState
import com.zomato.android.zcommons.dateRangePicker.views.DateRangePickerView
import com.zomato.android.zcommons.legacyViews.NitroTextView
import com.zomato.android.zcommons.legacyViews.ZTextButton
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.lifecycle.observeWithOwner
import com.zomato.ui.atomiclib.atom.IconFont
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZUKButton
import com.zomato.ui.atomiclib.utils.ViewUtils2
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class DateRangePickerFragment :
    BaseBottomSheetProviderFragment(),
    DateRangePickerCallback {
    // View References
    private lateinit var root: View
    private lateinit var pickerView: DateRangePickerView
    private lateinit var startDateView: NitroTextView
    private lateinit var endDateView: NitroTextView
    private lateinit var dashText: NitroTextView
    private lateinit var clearButton: ZTextButton
    private lateinit var arrowButton: IconFont
    private lateinit var applyButton: ZUKButton
    private lateinit var clearAllButton: ZButton

    // ViewModel & Listener
    internal lateinit var viewModel: DateRangePickerViewModel
    /**
     * Set in onAttach and cleared in onDetach; while it is null, selected ranges are dropped.
     */
    private var listener: DateRangeSelectionListener? = null

    // Calendar settings
    private val monthOffset = 1
    /**
     * Moved forward by monthOffset months in onViewCreated and used as the picker's upper bound,
     * e.g. opened on 10 March the range ends on 10 April.
     */
    private val calendar = Calendar.getInstance()
    /**
     * Passed to the picker as its highlighted dates; it starts empty, so nothing is highlighted at
     * first.
     */
    private val selectedDates: MutableList<Date> = mutableListOf()

    /**
     * Dismisses only when the activity exists, is neither finishing nor destroyed, and the dialog
     * is showing; takeIf yields null for a finishing or destroyed activity, which fails the check.
     * The view model is told before the base dismissal runs.
     */
    override fun dismissSafely() {
        if (activity?.takeIf { !it.isFinishing and !it.isDestroyed }
            .let { it != null && dialog != null && dialog!!.isShowing }) {
            viewModel.dismissSafely()
            super.dismissSafely()
        }
    }

    override fun onDateRangeUpdated(start: Date?, end: Date?) {
    }

    override fun onDateRangeSelected(start: Date?, end: Date?) {
        // With no listener attached, the range goes nowhere.
        listener?.onDatesSelected(start, end)
    }

    // Sets the text view contents and colors
    override fun setDateTexts(colorType: Int, startDateText: String, endDateText: String) {
        startDateView.text = startDateText
        endDateView.text = endDateText
        // The start text always uses color type 0, while the end text and the dash follow
        // colorType.
        startDateView.setTextColorType(0)
        endDateView.setTextColorType(colorType)
        dashText.setTextColorType(colorType)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment is preferred over the activity context; if a parent exists but does
        // not implement the listener, the context is not tried and listener stays null.
        listener = (parentFragment ?: context) as? DateRangeSelectionListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Scoped to this fragment, so the same view model is kept across configuration changes
        // while the fragment lives.
        viewModel = ViewModelProvider(this).get(DateRangePickerViewModel::class.java)
        root = inflater.inflate(
            com.application.zomato.district.R.layout.fragment_date_range_picker,
            container,
            false
        )
        root.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Height is 70% of the screen, e.g. 2000 px gives 1400 px; onStart and onResume reuse this
        // value as the peek height.
        root.layoutParams.height = (ViewUtils2.getScreenHeight() * 0.7f).toInt()
        return root
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so that no selection reaches a host the fragment has left.
        listener = null
    }

    override fun onPause() {
        super.onPause()

        if (dialog?.isShowing == true) {
            // While paused, the sheet's peek height drops to zero; onResume restores it from the
            // root view's height.
            BottomSheetBehavior.from(root.parent as View).apply {
                peekHeight = 0
            }
        }
    }

    override fun onResume() {
        super.onResume()

        if (dialog?.isShowing == true) {
            val savedHeight = root.layoutParams.height
            BottomSheetBehavior.from(root.parent as View).apply {
                peekHeight = savedHeight
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // Looks up the dialog's bottom-sheet container; if it is missing or not inside a
        // CoordinatorLayout, the peek height is left alone.
        val bottomSheet = (dialog as BottomSheetDialog)
            .findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout
        val coordinator = bottomSheet?.parent as? CoordinatorLayout

        coordinator?.let {
            BottomSheetBehavior.from(bottomSheet!!).apply {
                // Peek equals the content height, so the sheet opens at its full 70% height rather
                // than partly.
                peekHeight = root.layoutParams.height
            }
        }

        // The relayout is posted so it runs after the current pass and picks up the new peek
        // height.
        coordinator?.let { layout ->
            layout.post { layout.requestLayout() }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registers this fragment so that updates from the view model come back through the
        // DateRangePickerCallback methods.
        viewModel.setCallback(this)

        // View binding
        pickerView = view.findViewById(R.id.date_range_picker_view)
        startDateView = view.findViewById(R.id.startDate)
        endDateView = view.findViewById(R.id.endDate)
        dashText = view.findViewById(R.id.dashText)
        arrowButton = view.findViewById(R.id.arrowIcon)
        applyButton = view.findViewById(R.id.applyButton)
        clearAllButton = view.findViewById(R.id.clearAll)
        clearButton = view.findViewById(R.id.clear_button)
        // Moves calendar one month ahead to form the picker's last selectable date.
        calendar.add(Calendar.MONTH, monthOffset)

        // Initial setup
        applyButton.setTitle(ResourceUtils.getString(R.string.apply))
        clearButton.setText(ResourceUtils.getString(R.string.clear))

        clearButton.setOnClickListener { resetSelection() }
        // The arrow and apply buttons both only dismiss; a chosen range is reported through
        // onDateRangeSelected, not here.
        arrowButton.setOnClickListener { dismissSafely() }
        applyButton.setOnClickListener {
            dismissSafely()
        }
        clearAllButton.setOnClickListener { viewModel.clearDates() }
        // Clear-all starts hidden and Clear starts shown; the showClearButton observer below
        // toggles Clear from then on.
        clearAllButton.visibility = View.GONE
        clearButton.visibility = View.VISIBLE

        // Picker configuration
        pickerView.setDateRangeSelectionListener(ViewModelSelectionListener(viewModel))

        // The range runs from now to calendar's date, in the default time zone and locale, with
        // month headers written as full month name and four-digit year.
        val initializer = pickerView.init(
            Date(), calendar.time,
            TimeZone.getDefault(), Locale.getDefault(),
            SimpleDateFormat("MMMM yyyy", Locale.getDefault())
        )
        pickerView.selectionMode = DateRangePickerView.SelectionMode.RANGE
        pickerView.refresh()
        // Starts with no preselected date; the picker is refreshed again after highlightedDates is
        // set so that both changes are drawn.
        initializer.withSelectedDate(null)
        pickerView.highlightedDates = selectedDates
        pickerView.refresh()

        // Observer to toggle clear button
        observeWithOwner(
            viewModel.showClearButton, viewLifecycleOwner,
            ObserverDispatcher({
                // The cast throws if the emitted value is null or not a Boolean.
                clearButton.visibility = if (it as Boolean) View.VISIBLE else View.GONE
            }, 0)
        )
    }

    // Resets the picker to default state
    override fun resetSelection() {
        // Cells go back to RangeState.NONE before clearSelection so no range shading remains; the
        // view then scrolls back to today.
        pickerView.cells.forEach { it.rangeState = RangeState.NONE }
        pickerView.clearSelection()
        pickerView.refresh()
        pickerView.scrollToDate(Date(), false)
    }

    companion object {
        /**
         * Referenced by ObserverDispatcher for identifier 0.
         */
        const val defaultIndex = 0
    }
}
