package com.zomato.ui.lib.data.ztextview

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IdentificationData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.text.ZColorData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * The list item of a title text and an optional body text below it (ZTextViewItemVR draws it).
 */
class ZTextViewItemRendererData(
    val titleItemData: ZTextViewItemData? = null,
    val bodyItemData: ZTextViewItemData? = null,
    override var bgColor: ColorData? = null,
    val zColorData: ZColorData? = null,
    val id: String? = null,
    val comparisonHash: String? = null,
    val identificationData: IdentificationData? = null,
    val topRadius: Float? = null,
    val bottomRadius: Float? = null,
) : BaseTrackingData(), UniversalRvData, BackgroundColorHolder
