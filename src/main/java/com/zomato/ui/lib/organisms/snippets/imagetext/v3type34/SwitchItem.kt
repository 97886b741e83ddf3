/*
 * Models one option of a switch-style radio snippet, parsed by Gson from JSON keys named in
 * @SerializedName. It extends BaseRadioItemData and implements UiTrackingData, so one object
 * carries the option's applied state, its colour and prefix-icon configs, its click action and its
 * tracking data. Only trackingDataList has a JSON key; the other tracking lists have no
 * annotations and stay null unless set in code.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type34

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.uitracking.TrackingConfig
import com.zomato.ui.atomiclib.uitracking.TrackingData
import com.zomato.ui.atomiclib.uitracking.UiTrackingData
import com.zomato.ui.lib.data.checkbox.BaseRadioItemData

/**
 * Every property except isTracked and isTrackingScheduled defaults to null, so Kotlin callers must
 * pass those two flags.
 */
data class SwitchItem(
    @SerializedName("post_key")
    @Expose
    val key: String? = null,

    @SerializedName("is_applied")
    @Expose
    var isApplied: Boolean? = null,

    @SerializedName("color_config")
    @Expose
    var colorConfig: SwitchColorConfigData? = null,

    @SerializedName("prefix_icon_config")
    @Expose
    var prefixIconConfig: SwitchIconConfigData? = null,

    @SerializedName("click_action")
    @Expose
    val clickAction: ActionItemData? = null,

    @SerializedName("tracking_data")
    @Expose
    override val trackingDataList: List<TrackingData>? = null,

    override val cleverTapTrackingDataList: List<TrackingData>? = null,

    override val appsFlyerTrackingDataList: List<TrackingData>? = null,

    override val firestoreTrackingList: List<TrackingData>? = null,

    override val appsEventMetaDataList: List<TrackingData>? = null,

    override val firebaseTrackingList: List<TrackingData>? = null,

    override var isTracked: Boolean,

    override var isTrackingScheduled: Boolean,

    override var eventTrackingConfig: TrackingConfig?=null

) : BaseRadioItemData(), UiTrackingData {
    // Which side of the two-way switch shows as picked; the cart flips it together with isApplied.
    // Key as the type-34 bottom items' "is_selected".
    @SerializedName("is_selected")
    @Expose
    var isSelected: Boolean? = null

    /**
     * Always returns false, so impression tracking is never turned off for any item.
     */
    override fun disableImpressionTracking(): Boolean {
        return false

    }

    /**
     * Always returns false, so click tracking stays on for every item.
     */
    override fun disableClickTracking(): Boolean {
        return false
    }

}
