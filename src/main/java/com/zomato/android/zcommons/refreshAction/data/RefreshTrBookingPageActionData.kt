/*
 * Holds the form key, form value and root key, a piggyback flag and loader indexes for a booking
 * page refresh, passed on as ActionData.
 */
package com.zomato.android.zcommons.refreshAction.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData

/**
 * loaderIndexes reads the load_indexes key; being a Set, repeated entries in the JSON array
 * collapse to one.
 */
data class RefreshTrBookingPageActionData(
    @Expose
    @SerializedName("form_key")
    val formKey: String? = null,
    @Expose
    @SerializedName("form_value")
    val formValue: String? = null,
    @Expose
    @SerializedName("root_key")
    val rootKey: String? = null,
    @Expose
    @SerializedName("should_piggyback_request")
    val shouldPiggyBackRequest: Boolean? = null,
    @Expose
    @SerializedName("load_indexes")
    val loaderIndexes: Set<String>? = null
) : ActionData
