package com.zomato.ui.atomiclib.data.button

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.IdentificationData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.text.TextSizeData
import com.zomato.ui.atomiclib.snippets.AccessibilityVoiceOverData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

/**
 * A button as the server sends it: its text, style type ("solid", "outline", "text" ...), size,
 * colors, icons and the action of a tap.
 */
open class ButtonData(
    @Expose
    @SerializedName("id")
    var id: String? = null,

    @Expose
    @SerializedName("text")
    var text: String? = null,

    @Expose
    @SerializedName("subtext")
    var subtext: String? = null,

    @Expose
    @SerializedName("type")
    var type: String? = null,

    @Expose
    @SerializedName("size")
    var size: String? = null,

    @Expose
    @SerializedName("font")
    var font: TextSizeData? = null,

    @Expose
    @SerializedName("color")
    var color: ColorData? = null,

    @Expose
    @SerializedName("bg_color")
    var bgColor: ColorData? = null,

    @Expose
    @SerializedName("border_color")
    var borderColor: ColorData? = null,

    @Expose
    @SerializedName("gradient")
    var gradientColorData: GradientColorData? = null,

    @Expose
    @SerializedName("text_gradient")
    var textGradientColorData: GradientColorData? = null,

    @Expose
    @SerializedName("prefix_icon")
    var prefixIcon: IconData? = null,

    @Expose
    @SerializedName("suffix_icon")
    var suffixIcon: IconData? = null,

    @Expose
    @SerializedName("click_action")
    var clickAction: ActionItemData? = null,

    @Expose
    @SerializedName("secondary_click_actions")
    var secondaryClickActions: List<ActionItemData>? = null,

    @Expose
    @SerializedName("is_action_disabled")
    var isActionDisabled: Int? = null,

    @Expose
    @SerializedName("is_markdown")
    var isMarkdown: Int? = null,

    @Expose
    @SerializedName("corner_radius")
    var cornerRadius: Float? = null,

    @Expose
    @SerializedName("min_height")
    var minHeight: Int? = null,

    @Expose
    @SerializedName("layout_config")
    var layoutConfigData: LayoutConfigData? = null,

    @Expose
    @SerializedName("accessibility_text")
    var contentDescription: AccessibilityVoiceOverData? = null,

    @Expose
    @SerializedName("underline")
    var underlineData: UnderlineButtonData? = null
) : BaseTrackingData(), Serializable {

    // Text with its icons already built in, set by the view that lays them out together.
    @Transient
    var modifiedCharsequence: CharSequence? = null

    @Expose
    @SerializedName("identification_data")
    var identificationData: IdentificationData? = null

    @Expose
    @SerializedName("alignment")
    var buttonAlignment: ButtonAlignment? = null

    @Expose
    @SerializedName("border")
    var border: Border? = null

    // Set by the client: the button closes what holds it instead of running an action.
    var isDismiss: Boolean? = null

    // The same flag as the tip field's buttons read it.
    val dismiss: Boolean?
        get() = isDismiss

    // The label the button shows while it acts as a dismiss (e.g. a tip field left empty).
    @Expose
    @SerializedName("dismiss_text")
    var dismissText: String? = null

    @JvmName("clickActionOrNull")
    fun getClickAction(): ActionItemData? = clickAction
}
