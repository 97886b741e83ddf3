package com.zomato.ui.lib.data.ztextview

import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import java.io.Serializable

/**
 * One text shown as a list item of its own: the styled text, the server text it came from, the
 * colour attribute used when the text carries none, and its margins and paddings.
 */
data class ZTextViewItemData(
    val zTextData: ZTextData? = null,
    val textData: TextData? = null,
    // Colour attribute or resource id for text without a colour of its own.
    val textColorRes: Int? = null,
    val layoutConfigData: LayoutConfigData = LayoutConfigData(),
) : Serializable
