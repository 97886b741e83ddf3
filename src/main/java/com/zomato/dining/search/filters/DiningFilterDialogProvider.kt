package com.zomato.dining.search.filters

import android.content.Context
import com.zomato.android.zcommons.filters.data.SearchTrackingHelperData
import com.zomato.android.zcommons.filters.utils.FilterDialogProvider

/**
 * Adds tracking data and a fixed maximum dialog height to the base filter dialog provider.
 */
interface DiningFilterDialogProvider : FilterDialogProvider {

    fun getFilterTrackingData(): SearchTrackingHelperData

    fun getDialogFixedMaxHeight(): Int

    /** The context the filter dialog is shown in; the dialog opens only from an activity. */
    fun injectDialogContext(): Context?
}
