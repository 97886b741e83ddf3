package com.zomato.ui.lib.organisms.snippets.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.TrackingConfig
import com.zomato.ui.atomiclib.uitracking.TrackingData
import com.zomato.ui.atomiclib.uitracking.UiTrackingData
import java.io.Serializable

/**
 * Header (or footer) of a horizontal list: title, subtitle, texts that flip in turn, images above
 * and below, a tag and a button.
 */
data class BGLayoutType4Data(
    @Expose @SerializedName("title") val title: TextData? = null,
    @Expose @SerializedName("subtitle") val subtitle: TextData? = null,
    @Expose @SerializedName("flipper_texts") val flipperTexts: List<TextData>? = null,
    @Expose @SerializedName("top_image") val topImage: ImageData? = null,
    @Expose @SerializedName("bottom_image") val bottomImage: ImageData? = null,
    @Expose @SerializedName("bottom_tag") val bottomTag: TagData? = null,
    @Expose @SerializedName("bottom_button") val bottomButton: ButtonData? = null,
    @Expose @SerializedName("click_action") val clickAction: ActionItemData? = null,
    // The header's own impression and tap tracking (the list header tracks it when first shown).
    @Expose @SerializedName("tracking_data") override val trackingDataList: List<TrackingData>? = null,
    override val cleverTapTrackingDataList: List<TrackingData>? = null,
    override val appsFlyerTrackingDataList: List<TrackingData>? = null,
    override val firebaseTrackingList: List<TrackingData>? = null,
    override val appsEventMetaDataList: List<TrackingData>? = null,
    override val firestoreTrackingList: List<TrackingData>? = null,
    override var isTracked: Boolean = false,
    override var isTrackingScheduled: Boolean = false,
    override var eventTrackingConfig: TrackingConfig? = null,
) : HeaderFooterUtilsData(), UiTrackingData {
    // The same button under the name the list header reads it by.
    val buttonData: ButtonData? get() = bottomButton

    // Horizontal scroll of the list under this header, summed over scroll callbacks.
    var endScrollOffset: Float = 0f
    var isImpressionTracked: Boolean = false
}
