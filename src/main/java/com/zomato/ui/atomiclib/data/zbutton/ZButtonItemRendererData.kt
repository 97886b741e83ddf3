package com.zomato.ui.atomiclib.data.zbutton

import com.zomato.ui.atomiclib.utils.rv.interfaces.CornerRadiusHolder
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.config.SpacingConfigData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * The list item that shows a ZButtonItemData.
 */
class ZButtonItemRendererData(
    val zButtonItemData: ZButtonItemData,
    override var bgColor: ColorData? = null,
    var id: String? = null,
    var spacingConfigData: SpacingConfigData? = null
) : BaseTrackingData(), UniversalRvData, BackgroundColorHolder, CornerRadiusHolder {
    // Shows a loader in place of the text, e.g. while the tap's call runs.
    var shouldShowLoader: Boolean = false

    // Corner radii (px) of the row, copied from the snippet it stands for.
    override var topRadius: Float? = null
    override var bottomRadius: Float? = null
}
