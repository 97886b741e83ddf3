/*
 * Models the booking-flow page response that Gson fills from JSON. It carries a status and
 * message, a postback string, and snippet lists for the results, additional and info sections. It
 * also holds header data in three variants, bottom-container data as a single value and as a list,
 * aerobar data in several list and single forms, page styling through PageUIConfig, and a list of
 * success actions. Gson reads fields marked @Expose when it is built to require that annotation,
 * and every field here carries it.
 */
package com.zomato.dining.trBookingFlowV2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.lib.data.action.TrHeaderDataV3
import com.zomato.ui.lib.snippets.SnippetResponseData

/**
 * Every property is nullable with a null default, so callers must handle each absent key. Headers
 * and aerobars arrive as parallel versions, and nothing in this class picks between them.
 */
data class TrBookingResponse(
    @SerializedName("status") @Expose val status: String? = null,
    @SerializedName("message") @Expose val message: String? = null,

    @Expose
    @SerializedName("postback_params")
    val postBackParams: String? = null,


    @Expose
    @SerializedName("results")
    val items: List<SnippetResponseData>? = null,

    @Expose
    @SerializedName("additional_snippets")
    val additionalSnippets: List<SnippetResponseData>? = null,

    @Expose
    @SerializedName("info_snippets")
    val infoSnippets: List<SnippetResponseData>? = null,

    @Expose
    @SerializedName("should_deselect_additional_first_snippet")
    val shouldDeselectAdditionalFirstSnippet: Boolean? = null,

    @Expose
    @SerializedName("bottom_button_data")
    val bottomButtonDataList: List<BottomContainerData>? = null,

    @Expose
    @SerializedName("tr_aerobar_data")
    val trAerobarDataList: List<AerobarData>? = null,

    @Expose
    @SerializedName("tr_aerobar_list_v2")
    val trAerobarListV2: List<AerobarDataV2>? = null,

    @Expose
    @SerializedName("is_status_bar_dark")
    val isStatusBarDark: Boolean? = null,

    @Expose
    @SerializedName("header_data")
    val headerData: TrHeaderData? = null,

    @Expose
    @SerializedName("header_data_v2")
    val headerDataV2: TrHeaderDataV2? = null,

    @Expose
    @SerializedName("header_data_v3")
    val headerDataV3: TrHeaderDataV3? = null,

    @Expose
    @SerializedName("bottom_container")
    val bottomContainerData: BottomContainerData? = null,

    @Expose
    @SerializedName("page_config")
    val pageConfig: PageUIConfig? = null,

    @Expose
    @SerializedName("tr_aerobar_data_v2")
    val trAerobarDataV2: AerobarDataV2? = null,

    @Expose
    @SerializedName("success_action_list")
    val successActionList: List<ActionItemData>? = null

) :
    BaseTrackingData()
