package com.zomato.android.zcommons.refreshAction.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData

/**
 * Refreshes a pay cart: [reqMap] is merged into the cart request, [loaderType] picks the loader shown
 * meanwhile (with [loaderIndexes] naming the rows that shimmer), and a [shouldDebounce] of 1 waits for
 * taps to settle before calling.
 */
data class ZomatoPayRefreshCartActionData(
    @Expose
    @SerializedName("req_map")
    val reqMap: HashMap<String, String>? = null,
    @Expose
    @SerializedName("loader_type")
    val loaderType: ZomatoPayLoaderType? = null,
    @Expose
    @SerializedName("load_indexes")
    val loaderIndexes: Set<String>? = null,
    @Expose
    @SerializedName("should_debounce")
    val shouldDebounce: Int? = null,
    // A form field the refresh posts (its key and value); 1 in piggyBackRequest sends it along with
    // the next cart request instead of on its own.
    @Expose
    @SerializedName("form_key")
    val formKey: String? = null,
    @Expose
    @SerializedName("form_value")
    val formValue: String? = null,
    @Expose
    @SerializedName("piggyback_request")
    val piggyBackRequest: Int? = null,
) : ActionData
