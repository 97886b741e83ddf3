/*
 * Serializable value for a progress display: an optional progress value, title, icon and active
 * and inactive colors, with only subTitleData required.
 */
package com.zomato.ui.lib.data.progress

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.ZTextData

import java.io.Serializable

data class ZProgressCircleModel(
    val progressValue: Float?,
    val titleData: ZTextData?,
    val iconData: IconData?,
    val subTitleData: ZTextData,
    val activeColor: ColorData?,
    val inactiveColor: ColorData?
) : Serializable {

    companion object
}
