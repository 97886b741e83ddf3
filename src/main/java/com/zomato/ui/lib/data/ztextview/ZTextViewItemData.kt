package com.zomato.ui.lib.data.ztextview

import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import java.io.Serializable

/**
 * One text of a text row (ZTextViewItemViewHolder): the styled text, or else the server text
 * drawn with textColorAttr / staticColor and the two icons, and its margins and paddings.
 */
class ZTextViewItemData(
    textData: ZTextData? = null,
    val text: TextData? = null,
    // Colour attribute for a text without a colour of its own.
    textColorAttr: Int? = null,
    layoutConfigData: LayoutConfigData? = null,
    val drawableLeft: IconData? = null,
    val drawableRight: IconData? = null,
    // Colour int used when neither the text nor textColorAttr gives one.
    val staticColor: Int? = null,
    // Other names the curators give the same arguments; the first one given wins.
    zTextData: ZTextData? = null,
    layoutData: LayoutConfigData? = null,
    mLayoutConfigData: LayoutConfigData? = null,
    textColorRes: Int? = null,
    colorType: Int? = null,
    textColorTypeId: Int? = null,
    defaultColor: Int? = null,
    // Layout params of the text view (MATCH_PARENT / WRAP_CONTENT), as in ZButtonItemData; null wraps.
    val widthType: Int? = null,
    val heightType: Int? = null,
) : Serializable {
    val textData: ZTextData? = textData ?: zTextData
    val textColorAttr: Int? = textColorAttr ?: textColorRes ?: colorType ?: textColorTypeId ?: defaultColor
    val layoutConfigData: LayoutConfigData = layoutConfigData ?: layoutData ?: mLayoutConfigData ?: LayoutConfigData()

    // Colour int resolved by a previous bind; Int.MIN_VALUE when none.
    var resolvedColor: Int = Int.MIN_VALUE
}
