/*
 * Builds one rail item model from a RailSnippetType1.Item proto. Each optional proto field goes
 * through SnippetDataConverter, or ClickActionMapper for the click action, into the matching
 * property. A missing field leaves that property null. videoData and rightButtonData are not
 * passed here, so they keep their null defaults. Fields that the constructor does not take are
 * filled in afterwards inside apply.
 */
package com.application.zomato.eduikit.railsnippet.type1

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.base.IdentityHolder
import com.application.zomato.eduikit.base.atoms.EdToggleButtonData
import com.application.zomato.eduikit.utils.ClickActionMapper
import com.application.zomato.eduikit.utils.SnippetDataConverter
import com.quavaren.snippetregistrykt.protos.RailSnippetType1
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.video.NetworkVideoData

data class EdRailSnippetDataType1(
    val imageData: ImageData? = null,
    val videoData: NetworkVideoData? = null,
    val titleData: ZTextData? = null,
    val image2Data: ImageData? = null,
    val subtitleData: ZTextData? = null,
    val subtitle2Data: ZTextData? = null,
    val subtitle3Data: ZTextData? = null,
    val rightTitleData: ZTextData? = null,
    val rightButtonData: ButtonData? = null,
    override val toggleButtonData: EdToggleButtonData? = null,
    override var bgColor: ColorData? = null,
    val borderColor: ColorData? = null,
    val clickAction: ActionItemData? = null
) : DTBaseSnippetData(), UniversalRvData, IdentityHolder {
    companion object {
        /**
         * Every field is read through safe calls, so a null item still yields an instance: all
         * mapped properties and identity are null, and only the per-screen count is set.
         */
        fun fromItem(data: RailSnippetType1.Item?): EdRailSnippetDataType1 {
            // The main image comes from media.image, while image2Data comes from the item's
            // top-level image; the border color is taken only from border.color.
            return EdRailSnippetDataType1(
                imageData = data?.media?.image?.let(SnippetDataConverter::toImageData),
                titleData = data?.title?.let { SnippetDataConverter.toZTextData(it) },
                image2Data = data?.image?.let(SnippetDataConverter::toImageData),
                subtitleData = data?.subtitle?.let { SnippetDataConverter.toZTextData(it) },
                subtitle2Data = data?.subtitle2?.let { SnippetDataConverter.toZTextData(it) },
                subtitle3Data = data?.subtitle3?.let { SnippetDataConverter.toZTextData(it) },
                rightTitleData = data?.right_title?.let { SnippetDataConverter.toZTextData(it) },
                toggleButtonData = data?.toggle_button?.let { SnippetDataConverter.toEdToggleButtonData(it, null, null) },
                bgColor = data?.bg_color?.let(SnippetDataConverter::toColorData),
                borderColor = data?.border?.color?.let(SnippetDataConverter::toColorData),
                clickAction = data?.click_action?.let(ClickActionMapper::toActionItemData)
            ).apply {
                // The constructor takes neither identity nor noOfItemsPerScreen, so both are
                // assigned on the new instance; identity stays null when the item carries none.
                identity = data?.identity?.let(SnippetDataConverter::toEdIdentificationData)
                // The count is fixed at 1f for every item built here, whatever the proto holds.
                noOfItemsPerScreen = 1f
            }
        }
    }
}
