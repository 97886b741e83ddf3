/*
 * Holds the display-ready data for one image-text snippet, built only through the companion's
 * create from a V2ImageTextSnippetDataType55 source. create copies most fields across as they are
 * and turns three raw text fields into ZTextData. It then passes the source to
 * extractAndSaveBaseTrackingData on the new instance. The result carries the list-item, spacing
 * and card-background interfaces, so the same object serves as the row's data and its styling.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type55

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper
import com.zomato.ui.lib.data.CardBackgroundData

import java.io.Serializable

/**
 * create never passes spacingConfiguration or gradientColorData, so both stay null unless set
 * later; spacingConfiguration and the other var overrides can be reassigned after construction.
 * The class and bottomButton are open, so a subclass may override it.
 */
open class ZV2ImageTextSnippetDataType55(
    val image: ImageData?,
    val title: ZTextData?,
    val subTitle: ZTextData?,
    val rightButton: ButtonData?,
    val bottomSeparator: SnippetConfigSeparator?,
    val bottomText: ZTextData?,
    open val bottomButton: ButtonData?,
    override val bgColor: ColorData?,
    override val borderColor: ColorData?,
    override var cornerRadiusModel: CornerRadiusData?,
    override var shouldShowMargin: Boolean?,
    override var hasElevation: Boolean?,
    override var cornerRadius: Int?,
    override var spacingConfiguration: SpacingConfiguration? = null,
    override val gradientColorData: GradientColorData? = null,
    override val clickAction: ActionItemData?,
    override val secondaryClickActions: List<ActionItemData>?
) : InteractiveBaseSnippetData(), UniversalRvData, Serializable, SpacingConfigurationHolder, CardBackgroundData, RvDataHelper {

    companion object {
        /**
         * Several fields are renamed on the way across: titleData becomes title, separator becomes
         * bottomSeparator and bottomLeftText becomes bottomText.
         */
        fun create(data: V2ImageTextSnippetDataType55): ZV2ImageTextSnippetDataType55 {
            // The subtitle and bottom text are built with the same type argument, 23, and the
            // title with a different one, 47. Changing one of these numbers changes only that
            // field.
            return ZV2ImageTextSnippetDataType55(
                image = data.image,
                bgColor = data.bgColor,
                title = ZTextData.build(47, data.titleData),
                subTitle = ZTextData.build(23, data.subtitleData),
                rightButton = data.rightButton,
                bottomSeparator = data.separator,
                bottomText = ZTextData.build(23, data.bottomLeftText),
                bottomButton = data.bottomButton,
                clickAction = data.clickAction,
                secondaryClickActions = data.secondaryClickActions,
                cornerRadiusModel = data.cornerRadiusModel,
                shouldShowMargin = data.shouldShowMargin,
                hasElevation = data.hasElevation,
                cornerRadius = data.cornerRadius,
                borderColor = data.borderColor
            ).apply {
                // This runs inside apply, after the constructor, so it acts on the finished
                // instance. apply then returns that same instance, so whatever this call saves is
                // part of what create returns.
                extractAndSaveBaseTrackingData(data)
            }
        }
    }
}
