/*
 * Immutable-by-default bind data for the type-73 image-text snippet. The view reads snippetBgColor
 * and borderColor to pick the bubble background, imageOverlapHeight in dp for the bubble's bottom
 * margin, imageData's aspect ratio to size the image, and the two ActionItemData sources for
 * clicks.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type73

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.interfaces.TooltipImageProvider
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper

/**
 * bgColor and borderColor are var, so holders of this object can change them after creation.
 */
data class ZV3ImageTextSnippetDataType73(
    override val id: String? = null,
    val iconData: IconData? = null,
    val zTitleData: ZTextData? = null,
    val zSubtitle: ZTextData? = null,
    override val imageData: ImageData? = null,
    override var bgColor: ColorData? = null,
    val snippetBgColor: ColorData? = null,
    var borderColor: ColorData? = null,
    val actionItemData: ActionItemData? = null,
    val imageOverlapHeight: Int? = null
) : BaseTrackingData(), UniversalRvData, RvDataHelper, BackgroundColorHolder, IdentifiableData, TooltipImageProvider {
    companion object
}
