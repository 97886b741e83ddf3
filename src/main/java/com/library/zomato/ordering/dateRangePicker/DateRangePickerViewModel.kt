package com.library.zomato.ordering.dateRangePicker

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zomato.android.zcommons.dateRangePicker.interfaces.DateRangePickerCallback
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * State of the date range picker sheet: the picked start and end dates, the texts shown for them
 * and the debounced update sent to the sheet while the range is being picked. The picker view's
 * listener (ViewModelSelectionListener) writes the dates; the sheet (DateRangePickerFragment) is
 * the callback.
 */
class DateRangePickerViewModel : ViewModel() {

    var startDate: Date? = null
    var endDate: Date? = null

    private val _isEndDateSelected = MutableLiveData(false)

    // Set by the picker's listener each time the range changes.
    val isEndDateSelected: MutableLiveData<Boolean> get() = _isEndDateSelected

    // The sheet's clear button is shown once the range is complete.
    val showClearButton: LiveData<Boolean> get() = _isEndDateSelected

    // Format of the start/end texts in the sheet's header, e.g. "12 Mar".
    val dateFormat = SimpleDateFormat("dd MMM", Locale.getDefault())

    // Weak, so the view model does not keep a destroyed sheet alive.
    var listenerRef: WeakReference<DateRangePickerCallback> = WeakReference(null)

    // The names the sheet's apply button reads the range and the callback by.
    val startSelectedLocalDate: Date? get() = startDate
    val endSelectedLocalDate: Date? get() = endDate
    val rangePickerCallbackWeakReference: WeakReference<DateRangePickerCallback> get() = listenerRef

    val handler = Handler(Looper.getMainLooper())

    // Range changes closer together than this are sent to the sheet once.
    val debounceDelay = 500L

    val debounceNetworkCall = DebouncedRangeUpdate(this)

    fun setCallback(callback: DateRangePickerCallback?) {
        listenerRef = WeakReference(callback)
    }

    /**
     * The sheet is closing: a pending debounced update is dropped and the final range goes to the
     * sheet's selection listener.
     */
    fun dismissSafely() {
        handler.removeCallbacks(debounceNetworkCall)
        listenerRef.get()?.onDateRangeSelected(startDate, endDate)
    }

    /**
     * Forgets the picked range and has the sheet reset its picker.
     */
    fun clearDates() {
        handler.removeCallbacks(debounceNetworkCall)
        startDate = null
        endDate = null
        _isEndDateSelected.value = false
        listenerRef.get()?.resetSelection()
    }

    override fun onCleared() {
        handler.removeCallbacks(debounceNetworkCall)
        super.onCleared()
    }

    /**
     * Posted (after debounceDelay) with the last range the picker reported; tells the sheet the
     * range was updated.
     */
    class DebouncedRangeUpdate(private val viewModel: DateRangePickerViewModel) : Runnable {
        var startDate: Date? = null
        var endDate: Date? = null

        override fun run() {
            viewModel.listenerRef.get()?.onDateRangeUpdated(startDate, endDate)
        }
    }
}
