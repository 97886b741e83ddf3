package com.zomato.ui.atomiclib.data.zbutton

import android.view.Gravity
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.UnderlineButtonData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.TextSizeData
import java.io.Serializable

/**
 * A button shown as a list item of its own: its look (type, dimension, colors, icons), size in
 * layout params (widthType and heightType as MATCH_PARENT or WRAP_CONTENT), margins and paddings
 * as dimen ids, and the action of a tap.
 */
data class ZButtonItemData(
    val widthType: Int? = null,
    val heightType: Int? = null,
    val buttonType: String? = null,
    val buttonDimension: String? = null,
    val text: TextData? = null,
    val subtext: TextData? = null,
    val prefixIcon: IconData? = null,
    val suffixIcon: IconData? = null,
    val clickAction: ActionItemData? = null,
    val buttonColor: ColorData? = null,
    val fontTextColour: ColorData? = null,
    val strokeColor: ColorData? = null,
    // Color ints used when no ColorData is given.
    val staticColor: Int? = null,
    val staticStrokeColor: Int? = null,
    val gravity: Int = Gravity.CENTER,
    // Whether the icons are drawn inline with the text rather than as drawables.
    val isIconContinuous: Boolean = false,
    val layoutConfigData: LayoutConfigData = LayoutConfigData(),
    var isEnabled: Boolean? = null,
    // Dimen id of the corner radius.
    val cornerRadius: Int = 0,
    val isMarkdown: Int? = null,
    val fontData: TextSizeData? = null,
    val underlineButtonData: UnderlineButtonData? = null,
    val gradientColorData: GradientColorData? = null,
    // Text color int used when no ColorData is given.
    val itemTextColor: Int? = null,
    val identifier: ZButtonItemDataIdentifier? = null
) : Serializable {

    // For callers that name the values in their own words: width and height are the layout
    // params, type and size the button's type and dimension, preSuffixIcon and preSuffixIcon2 its
    // icons, action its click action, bgColor (and the like) its color. centerText false puts
    // the text at buttonGravity, or at the start.
    constructor(
        width: Int? = null,
        height: Int? = null,
        type: String? = null,
        size: String? = null,
        text: TextData? = null,
        preSuffixIcon: IconData? = null,
        preSuffixIcon2: IconData? = null,
        action: ActionItemData? = null,
        bgColor: ColorData? = null,
        itemTextColor: Int? = null,
        buttonGravity: Int? = null,
        centerText: Boolean? = null,
        layoutConfigData: LayoutConfigData? = null,
        underlineButtonData: UnderlineButtonData? = null,
        identifier: ZButtonItemDataIdentifier? = null,
        containerBorderColor: Int? = null,
        colorData: ColorData? = null,
        widthType: Int? = null,
        heightType: Int? = null,
        zType: String? = null,
        buttonView: String? = null,
        buttonSize: String? = null,
        titleData: TextData? = null,
        subtext: TextData? = null,
        textColor: TextData? = null,
        prefixIcon: IconData? = null,
        suffixIcon: IconData? = null,
        postfixIcon: IconData? = null,
        clickAction: ActionItemData? = null,
        color: ColorData? = null,
        bgColorData: ColorData? = null,
        accentDatum: ColorData? = null,
        gradient: GradientColorData? = null,
        isEnabled: Boolean? = null
    ) : this(
        widthType = width ?: widthType,
        heightType = height ?: heightType,
        buttonType = type ?: zType ?: buttonView,
        buttonDimension = size ?: buttonSize,
        text = text ?: titleData,
        subtext = subtext ?: textColor,
        prefixIcon = prefixIcon ?: preSuffixIcon,
        suffixIcon = suffixIcon ?: preSuffixIcon2 ?: postfixIcon,
        clickAction = clickAction ?: action,
        buttonColor = bgColor ?: colorData ?: color ?: bgColorData ?: accentDatum,
        staticStrokeColor = containerBorderColor,
        gravity = if (centerText == false) buttonGravity ?: Gravity.START else buttonGravity ?: Gravity.CENTER,
        layoutConfigData = layoutConfigData ?: LayoutConfigData(),
        isEnabled = isEnabled,
        underlineButtonData = underlineButtonData,
        gradientColorData = gradient,
        itemTextColor = itemTextColor,
        identifier = identifier
    )

    @JvmName("identifierOrNull")
    fun getIdentifier(): ZButtonItemDataIdentifier? = identifier

    // The text with inline icons, built by the view holder.
    @Transient
    var modifiedCharSequence: CharSequence? = null
}
