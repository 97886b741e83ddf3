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
data class ZTextViewItemData(
    val textData: ZTextData? = null,
    val text: TextData? = null,
    // Colour attribute for a text without a colour of its own.
    val textColorAttr: Int? = null,
    val layoutConfigData: LayoutConfigData = LayoutConfigData(),
    val drawableLeft: IconData? = null,
    val drawableRight: IconData? = null,
    // Colour int used when neither the text nor textColorAttr gives one.
    val staticColor: Int? = null,
) : Serializable {
    // Colour int resolved by a previous bind; Int.MIN_VALUE when none.
    var resolvedColor: Int = Int.MIN_VALUE
}
