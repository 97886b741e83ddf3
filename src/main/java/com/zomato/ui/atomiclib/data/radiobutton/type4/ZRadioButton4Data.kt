/*
 * Holds what a type 4 radio row shows, plus its border, background colour and corner radii. These
 * are exposed through the holder interfaces so shared list code can read them. create copies the
 * fields from the server object, turns its title and subtitle into styled ZTextData, and passes
 * separatorData and clickAction through as they are. The view then changes isSelected in place as
 * the user picks.
 */
package com.zomato.ui.atomiclib.data.radiobutton.type4

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.interfaces.SelectableData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper
import com.zomato.ui.atomiclib.utils.rv.interfaces.BorderHolder
import com.zomato.ui.atomiclib.utils.rv.interfaces.CornerRadiusHolder

/**
 * UI model for a type 4 radio button row, made from the server's RadioButton4Data. isSelected
 * starts from the data's default selection and changes as the user picks.
 */
class ZRadioButton4Data(
    override val id: String? = null,
    val titleData: ZTextData? = null,
    val subtitleData: ZTextData? = null,
    val imageData: ImageData? = null,
    override var isSelected: Boolean? = null,
    val clickAction: ActionItemData? = null,
    val separatorData: SnippetConfigSeparatorType? = null,
    override var border: Border? = null,
    override var bgColor: ColorData? = null,
    override var topRadius: Float? = null,
    override var bottomRadius: Float? = null
) : BaseTrackingData(), UniversalRvData, RvDataHelper, IdentifiableData, SelectableData, BorderHolder,
    BackgroundColorHolder, CornerRadiusHolder {

    /**
     * A null or false default selection both give isSelected false, so the field is never null
     * right after create. After all fields are copied, the new model is handed the server object
     * through extractAndSaveBaseTrackingData.
     */
    companion object {
        // The numbers passed to ZTextData.build pick the text style, as for the other types.
        fun create(data: RadioButton4Data) = ZRadioButton4Data(
            id = data.id,
            titleData = ZTextData.build(24, data.titleData),
            subtitleData = ZTextData.build(22, data.subtitleData),
            imageData = data.imageData,
            isSelected = data.isDefaultSelected == true,
            clickAction = data.clickAction,
            separatorData = data.separatorData,
            border = data.border,
            bgColor = data.bgColor,
            topRadius = data.topRadius,
            bottomRadius = data.bottomRadius
        ).apply {
            extractAndSaveBaseTrackingData(data)
        }
    }
}
