package com.zomato.zdatakit.restaurantModals

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.TrackingData
import java.io.Serializable

/** A tag on a review or a restaurant's reviews section, which filters or opens something when tapped. */
open class ReviewTag : Serializable {
    @Expose @SerializedName("tag_id") var tagId: String? = null
    @Expose @SerializedName("text") var text: String? = null
    @Expose @SerializedName("text_obj") var textObject: TextData? = null
    @Expose @SerializedName("post_key") var postKey: String? = null
    @Expose @SerializedName("type") var type: String? = null
    @Expose @SerializedName("click_action") var clickAction: ClickActionData? = null
    @Expose @SerializedName("bg_color") var bgColor: ColorData? = null
    @Expose @SerializedName("border_color") var borderColor: ColorData? = null
    @Expose @SerializedName("shape") var reviewTagShapes: ReviewTagShapes? = null
    @Expose @SerializedName("tracking_data") var trackingDataList: List<TrackingData>? = null
    @Expose @SerializedName("is_selected") var isSelected: Boolean = false
    // A pill reacts to taps only when the server gave it something to do.
    val isClickable: Boolean get() = clickAction != null
}
