/*
 * Bundles a FAQ screen's toolbar content (left icon, title, subtitle, optional right buttons,
 * background color) into one Serializable value that can be passed whole.
 */
package com.zomato.android.zcommons.faq.models

import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.ZColorData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import java.io.Serializable

data class ZGenericFaqToolbarModel(
    val leftAction: ZIconData,
    val titleData: ZTextData,
    val subTitleData: ZTextData,
    val rightButtons: List<ButtonData>?,
    val bgColor: ZColorData
) : Serializable {
    companion object
}
