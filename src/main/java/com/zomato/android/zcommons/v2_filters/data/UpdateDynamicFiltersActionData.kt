package com.zomato.android.zcommons.v2_filters.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.android.zcommons.filters.data.SearchData
import com.zomato.ui.atomiclib.data.action.ActionData
import java.io.Serializable

/** New filters for the open sheet: the page's filter info, of which the modal [parentV2ModalID] is shown. */
data class UpdateDynamicFiltersActionData(
    @Expose
    @SerializedName("parent_v2_modal_id")
    val parentV2ModalID: String? = null,
    @Expose
    @SerializedName("filter_info")
    val filterInfo: SearchData.FilterInfo? = null,
    @Expose
    @SerializedName("update_type")
    val updateType: String? = null,
) : ActionData, Serializable
