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
    val isEnabled: Boolean? = null,
    // Dimen id of the corner radius.
    val cornerRadius: Int = 0,
    val isMarkdown: Int? = null,
    val fontData: TextSizeData? = null,
    val underlineButtonData: UnderlineButtonData? = null,
    val gradientColorData: GradientColorData? = null
) : Serializable {
    // The text with inline icons, built by the view holder.
    @Transient
    var modifiedCharSequence: CharSequence? = null
}
