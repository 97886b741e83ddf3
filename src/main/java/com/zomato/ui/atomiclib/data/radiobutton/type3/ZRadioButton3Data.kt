/*
 * Turns a parsed RadioButton3Data into ZRadioButton3Data, the model a list renders for one
 * selectable radio row. The companion create copies most fields straight across and wraps text and
 * image values in their UI types. It then fills tracking, radius and decoration state that the
 * constructor does not take. The class joins several list-data interfaces, so selection, tags,
 * post body and background colour can be read through those shared types.
 */
package com.zomato.ui.atomiclib.data.radiobutton.type3

import com.application.zomato.district.R
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.interfaces.PostBodyData
import com.zomato.ui.atomiclib.data.interfaces.SelectableData
import com.zomato.ui.atomiclib.data.interfaces.TaggedData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper

/**
 * isSelected and bgColor are the only mutable constructor properties. button is the only one
 * without a default, so every caller must pass it, even as null.
 */
class ZRadioButton3Data(
    override val id: String? = null,
    val titleData: ZTextData? = null,
    override val tagData: TagData? = null,
    val subtitleData: ZTextData? = null,
    val button: ButtonData?,
    val imageData: ZImageData? = null,
    override var isSelected: Boolean? = null,
    val selectedBorderColor: ColorData? = null,
    override val postBody: String? = null,
    val rightTitleData: ZTextData? = null,
    val iconColorData: ColorData? = null,
    override val clickAction: ActionItemData? = null,
    override val secondaryClickActions: List<ActionItemData>? = null,
    override var bgColor: ColorData? = null,
    val bottomRightTitleData: ZTextData? = null,
    val elevation: Float? = null,
    override val payload: ActionItemData? = null,
) : InteractiveBaseSnippetData(), UniversalRvData, RvDataHelper, BackgroundColorHolder, SelectableData,
    TaggedData, PostBodyData, IdentifiableData {

    /**
     * Returns true unconditionally, so any code that checks this flag treats clicks on this item
     * as not tracked.
     */
    override fun disableClickTracking(): Boolean {
        return true
    }

    /**
     * create turns a null isDefaultSelected into false through the == true check, so instances
     * built here never carry a null selection; for example, null gives false and true gives true.
     */
    companion object {
        /**
         * Builds the UI model from [RadioButton3Data]; the leading numbers passed to [ZTextData.build]
         * select the text style.
         */
        fun create(data: RadioButton3Data) = ZRadioButton3Data(
            id = data.id,
            titleData = ZTextData.build(35, data.titleData),
            tagData = data.tagData,
            subtitleData = ZTextData.build(22, data.subtitleData, colorId = R.color.sushi_grey_700),
            button = data.buttonData,
            imageData = ZImageData.fromImageData(data.imageData),
            isSelected = data.isDefaultSelected == true,
            selectedBorderColor = data.selectedBorderColor,
            postBody = data.postBody,
            rightTitleData = ZTextData.build(22, data.rightTitle, colorId = R.color.sushi_grey_700),
            iconColorData = data.iconColor,
            clickAction = data.clickAction,
            secondaryClickActions = data.secondaryClickActions,
            bgColor = data.bgColor,
            bottomRightTitleData = ZTextData.build(33, data.bottomRightTitle, colorId = R.color.sushi_grey_900),
            elevation = data.elevation,
            payload = data.payload
        ).apply {
            // These steps run in apply after construction because tracking data, topRadius,
            // bottomRadius and shouldUseDecoration are not constructor parameters. The radius and
            // decoration values are copied from the source unchanged.
            extractAndSaveBaseTrackingData(data)
            topRadius = data.topRadius
            bottomRadius = data.bottomRadius
            shouldUseDecoration = data.shouldUseDecoration
        }
    }
}
