/*
 * Holds the display data for an image-text type 6 snippet and builds it from a protobuf
 * ImageTextSnippetType6.Item. fromSnippetData passes each optional proto field through
 * SnippetDataConverter or ClickActionMapper and leaves the field null when its source is null. It
 * then attaches the item's tracking data to the new object. The conversion never sets isLoading,
 * so that flag stays false until something changes it.
 */
package com.application.zomato.eduikit.imagetext.type6

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.utils.ClickActionMapper
import com.application.zomato.eduikit.utils.SnippetDataConverter
import com.application.zomato.eduikit.utils.TrackingUtils
import com.quavaren.snippetregistrykt.protos.ImageTextSnippetType6
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.interfaces.BgColorLoadingData

data class EdImageTextSnippetDataType6(
    val imageData: ImageData? = null,
    val titleData: ZTextData? = null,
    val subtitleData: ZTextData? = null,
    val subtitle2Data: ZTextData? = null,
    val rightButton: ButtonData? = null,
    val rightButton2: ButtonData? = null,
    val clickAction: ActionItemData? = null,
    override var bgColor: ColorData? = null,
    override var isLoading: Boolean? = false
) : DTBaseSnippetData(), UniversalRvData, BgColorLoadingData {
    companion object {
        /**
         * Each field is converted on its own, so a proto item with only a title gives data whose
         * other content fields are all null.
         */
        fun fromSnippetData(snippetData: ImageTextSnippetType6.Item): EdImageTextSnippetDataType6 {
            return EdImageTextSnippetDataType6(
                imageData = snippetData.left_image?.let { SnippetDataConverter.toImageData(it) },
                titleData = snippetData.title?.let { SnippetDataConverter.toZTextData(it) },
                subtitleData = snippetData.subtitle?.let { SnippetDataConverter.toZTextData(it) },
                subtitle2Data = snippetData.subtitle2?.let { SnippetDataConverter.toZTextData(it) },
                rightButton = snippetData.right_button?.let { SnippetDataConverter.toButtonData(it) },
                rightButton2 = snippetData.right_button_2?.let { SnippetDataConverter.toButtonData(it) },
                clickAction = snippetData.click_action?.let { ClickActionMapper.toActionItemData(it) },
                bgColor = snippetData.bg_color?.let { SnippetDataConverter.toColorData(it) }
            ).also {
                // Tracking comes from snippet_common_data.tracking_data. If either part is null,
                // null is passed on. It is attached after construction because it is not a
                // constructor field.
                TrackingUtils.attachTrackingData(it, snippetData.snippet_common_data?.tracking_data)
            }
        }
    }
}
