package com.zomato.android.zcommons.aerobar

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One bar of the aerobar stack: what it shows (title, subtitle, image, actions, progress) and how its
 * taps are handled. Server bars arrive as JSON over MQTT; local ones (uploads, drafts) are built in code
 * with the bar type.
 */
class AeroBarData @JvmOverloads constructor(
    @Expose @SerializedName("type") var type: Int = 0,
) : Serializable {

    @Expose
    @SerializedName("id")
    var id: String? = null

    @Expose
    @SerializedName("title")
    var title: String? = null

    @Expose
    @SerializedName("subtitle")
    var subtitle: String? = null

    @Expose
    @SerializedName("image_url")
    var imageUrl: String? = null

    var imageBackgroundColor: Int = 0

    @Expose
    @SerializedName("left_action_text")
    var leftActionText: String? = null

    @Expose
    @SerializedName("right_action_text")
    var rightActionText: String? = null

    var rightActionTackbackText: String? = null

    @Expose
    @SerializedName("show_progress")
    var showProgress: Boolean = false

    var showLeftIconAction: Boolean = false

    var showRightIconAction: Boolean = false

    var showFailureContainer: Boolean = false

    var photosCount: Int = 0

    @Expose
    @SerializedName("multi_card_data")
    var multiCardAeroBarData: ArrayList<AeroBarData>? = null

    // Taps are handled in code, never serialised.
    @Transient
    var aeroBarClickListener: AeroBarClickListener? = null
}
