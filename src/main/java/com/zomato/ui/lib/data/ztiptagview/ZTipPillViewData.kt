package com.zomato.ui.lib.data.ztiptagview

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

/**
 * One tip option pill: a fixed amount, or (customTipCard) a pill that opens a field for the
 * user's own amount. customTipAmount, mostTippedAmount, currency and snippetId are filled on the
 * client by the tips snippet.
 */
class ZTipPillViewData(
    @Expose @SerializedName("id") val id: String? = null,
    @Expose @SerializedName("text") val text: String? = null,
    @Expose @SerializedName("amount") var amount: Double? = null,
    @Expose @SerializedName("subtitle") val subtitle: TextData? = null,
    @Expose @SerializedName("image") val imageData: ImageData? = null,
    @Expose @SerializedName("suffix_icon") var suffixIconData: IconData? = null,
    @Expose @SerializedName("top_container") val topContainer: ZTipTagContainerData? = null,
    @Expose @SerializedName("bottom_container") val bottomContainer: ZTipTagContainerData? = null,
    @Expose @SerializedName("is_custom") val customTipCard: Boolean? = null,
    @Expose @SerializedName("textfield") val textfield: TextField? = null,
    // Corner radius and height of the pill in dp.
    @Expose @SerializedName("corner_radius") val tipRadius: Int? = null,
    @Expose @SerializedName("height") val height: Float? = null,
    @Expose @SerializedName("is_markdown") val isMarkdown: Int? = null,
    @Expose @SerializedName("markdown_version") val markDownVersion: Int? = null,
    @Expose @SerializedName("is_selected") var selected: Boolean? = null,
    @Expose @SerializedName("is_disabled") val isDisabled: Boolean? = null,
    @Expose @SerializedName("click_action") val clickAction: ActionItemData? = null,
    @Expose @SerializedName("tips_animation") val tipsAnimation: TipsAnimationData? = null,
) : BaseTrackingData(), Serializable {
    var currency: String? = null
    var customTipAmount: String? = null
    var mostTippedAmount: Double? = null
    var snippetId: String? = null
    var isApplied: Boolean = false

    // Position of this pill among its row's children, set when the row is built.
    var viewindex: Int = 0

    // Set by the card flow to hide the pill body while the card input is shown.
    var shouldMakeTipPillViewContainerInvisible: Boolean = false

    var isSelected: Boolean?
        get() = selected
        @JvmName("setIsSelected")
        set(value) {
            selected = value
        }

    /**
     * The field a custom tip is typed into, with the allowed range and its button.
     */
    data class TextField(
        @Expose @SerializedName("input_type") val inputType: String? = null,
        @Expose @SerializedName("max_length") val maxLength: Int? = null,
        @Expose @SerializedName("min_tip_limit") val minTipLimit: Int? = null,
        @Expose @SerializedName("max_tip_limit") val maxTipLimit: Int? = null,
        @Expose @SerializedName("min_tip_limit_data") val minTipLimitData: TipLimitData? = null,
        @Expose @SerializedName("max_tip_limit_data") val maxTipLimitData: TipLimitData? = null,
        @Expose @SerializedName("error_text") val errorText: TextData? = null,
        @Expose @SerializedName("right_button") val rightButton: ButtonData? = null,
    ) : Serializable {
        // Whether the field is open on screen.
        var isVisible: Boolean = false
    }
}
