/*
 * fromNetworkData turns a parsed V2ImageTextSnippetDataType27 into this view model by passing each
 * shared field through by name, then carries the tracking fields over; toZirconData takes the same
 * path. The view binds this class and hands it back in its Interaction callbacks.
 * maxContainerHeight is a val here but a var on the network item, so the curator must write the
 * shared height before conversion: a later write to the network item does not reach a model that
 * already exists.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2Type27

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.stepper.StepperData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.BottomContainer

/**
 * UI model of V2ImageTextSnippetDataType27 that the type 27 view binds; the stepper is kept by
 * reference, so count changes made through the view reach the network item too.
 */
data class ZV2ImageTextSnippetDataType27(
    override val id: String? = null,
    val imageData: ImageData? = null,
    val topTag: TagData? = null,
    val topLeftTag: TagData? = null,
    val titleData: TextData? = null,
    val subtitleData: TextData? = null,
    val subtitle2Data: TextData? = null,
    val subtitle3Data: TextData? = null,
    val subtitle4Data: TextData? = null,
    val subtitle5Data: TextData? = null,
    val tags: List<TagData>? = null,
    val stepper: StepperData? = null,
    val bottomContainer: BottomContainer? = null,
    val clickAction: ActionItemData? = null,
    override var bgColor: ColorData? = null,
    val maxContainerHeight: Int? = null,
) : BaseTrackingData(), UniversalRvData, BackgroundColorHolder, IdentifiableData {

    // The card's tap dispatcher reads the click action under this name.
    val actionItemData: ActionItemData?
        get() = clickAction

    companion object {
        /**
         * Each call builds a new object. The fields are assigned, not cloned, so the tags, the
         * image and other nested objects are shared with the network item.
         */
        fun fromNetworkData(data: V2ImageTextSnippetDataType27): ZV2ImageTextSnippetDataType27 {
            val zData = ZV2ImageTextSnippetDataType27(
                id = data.id,
                imageData = data.imageData,
                topTag = data.topTag,
                topLeftTag = data.topLeftTag,
                titleData = data.titleData,
                subtitleData = data.subtitleData,
                subtitle2Data = data.subtitle2Data,
                subtitle3Data = data.subtitle3Data,
                subtitle4Data = data.subtitle4Data,
                subtitle5Data = data.subtitle5Data,
                tags = data.tags,
                stepper = data.stepper,
                bottomContainer = data.bottomContainer,
                clickAction = data.clickAction,
                bgColor = data.bgColor,
                maxContainerHeight = data.maxContainerHeight,
            )
            // Tracking fields live on BaseTrackingData, outside the constructor.
            zData.extractAndSaveBaseTrackingData(data)
            // Tracking data is not in the constructor, so equals on two results built from one
            // network item compares only the listed fields.
            return zData
        }

        /**
         * It only delegates, so both names always give equal models.
         */
        fun toZirconData(data: V2ImageTextSnippetDataType27): ZV2ImageTextSnippetDataType27 = fromNetworkData(data)
    }
}
