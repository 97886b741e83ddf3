/*
 * Gson-mapped action payload that carries filter info and a filter button state for filter UI
 * actions, and can be passed wherever an ActionData is expected.
 */
package com.zomato.android.zcommons.filters.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData

/**
 * The JSON key modal_config fills filterButtonState; isTracked is a mutable, unannotated flag that
 * starts false.
 */
data class FilterActionData(
            @Expose
            @SerializedName("filter_info")
            val filterInfo: SearchData.FilterInfo? = null,
            @Expose
            @SerializedName("modal_config")
            val filterButtonState: FilterObject.FilterButtonState? = null,
            var isTracked: Boolean = false) : ActionData
