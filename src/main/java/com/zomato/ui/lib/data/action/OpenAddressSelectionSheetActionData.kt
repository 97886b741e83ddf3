/*
 * Holds a JSON action payload that Gson fills by its serialized keys, and implements ActionData so
 * it can go wherever that type is accepted. Every field defaults to null, so any key missing from
 * the JSON stays null.
 */
package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * The Boolean? flags are tri-state: an absent key gives null, which is distinct from false.
 * successAction alone is var, so it can be replaced after parsing.
 */
data class OpenAddressSelectionSheetActionData(
    @SerializedName("header")
    @Expose
    val header: HeaderData? = null,

    @SerializedName("source")
    @Expose
    val source: String? = null,

    @SerializedName("additional_location_params")
    @Expose
    val additionalLocationParams: String? = null,

    @SerializedName("search_type")
    @Expose
    val searchType: String? = null,

    @SerializedName("should_not_change_app_location")
    @Expose
    val shouldNotChangeAppLocation: Boolean? = null,

    @SerializedName("should_hide_show_current_location")
    @Expose
    val shouldHideShowCurrentLocation: Boolean? = null,

    @SerializedName("should_hide_recent_location")
    @Expose
    val shouldHideRecentLocation: Boolean? = null,

    @SerializedName("should_hide_nearby_location")
    @Expose
    val shouldHideNearbyLocation: Boolean? = null,

    @SerializedName("success_action")
    @Expose
    var successAction: ActionItemData? = null,

    @SerializedName("additional_params")
    @Expose
    val additionalParams: String? = null
) : ActionData
