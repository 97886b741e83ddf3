/*
 * Holds the data for the floating pill view, with ZTextData instead of raw text. Unlike
 * FloatingPillWidget, it has no collapsed or expanded Config. It keeps the tracking base and
 * Serializable.
 */
package com.zomato.ui.lib.organisms.snippets.floatingwidget

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

data class ZFloatingPillWidgetData(
    val titleData: ZTextData?,
    val subtitle1Data: ZTextData?,
    val icon: IconData?,
    val clickAction: ActionItemData?,
    val borderColor: ColorData?
) : BaseTrackingData(), Serializable {
    companion object
}
