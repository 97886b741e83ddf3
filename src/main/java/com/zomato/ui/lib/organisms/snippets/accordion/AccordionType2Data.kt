package com.zomato.ui.lib.organisms.snippets.accordion

import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.uitracking.TrackingData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * The head row of an accordion built by the curator: image, styled title and subtitle and a
 * bottom button; position is its index among the rows, and trackingDataHolderType21 carries the
 * server snippet's tracking entries.
 */
data class AccordionType2Data(
    var isExpanded: Boolean? = null,
    val isCollapsible: Boolean? = null,
    val image: ImageData? = null,
    val title: ZTextData? = null,
    val subTitle: ZTextData? = null,
    val bottomButton: ButtonData? = null,
    val position: Int? = null,
    val trackingDataHolderType21: List<TrackingData>? = null,
) : UniversalRvData {

    // The subtitle under the name the suffix tracker reads it by.
    val subtitle: ZTextData?
        get() = subTitle
}
