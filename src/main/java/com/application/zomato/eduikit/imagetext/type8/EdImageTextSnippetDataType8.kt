/*
 * Turns an optional ImageTextSnippetType8.Item proto into data for a list row. fromItem maps each
 * present field through SnippetDataConverter or ClickActionMapper, then sets the background colour
 * and tracking data on the built object. create only delegates to fromItem, so both entry points
 * give the same result.
 */
package com.application.zomato.eduikit.imagetext.type8

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.utils.ClickActionMapper
import com.application.zomato.eduikit.utils.SnippetDataConverter
import com.application.zomato.eduikit.utils.TrackingUtils
import com.quavaren.snippetregistrykt.protos.ImageTextSnippetType8
import com.quavaren.snippetregistrykt.protos.VariationType
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Every field is nullable with a null default, so a missing proto field leaves the matching
 * property null.
 */
data class EdImageTextSnippetDataType8(val titleData: ZTextData? = null,
                                       val subtitleData: ZTextData? = null,
                                       val subtitle2Data: ZTextData? = null,
                                       val rightIcon: IconData? = null,
                                       val clickAction: ActionItemData? = null,
                                       val leftIcon: IconData? = null,
                                       val leftImage: ImageData? = null) : DTBaseSnippetData(), UniversalRvData{


    companion object {
        // The snippet curator's name for this factory.
        fun create(item: ImageTextSnippetType8.Item?): EdImageTextSnippetDataType8 = fromItem(item)

        /**
         * A null item yields an object with every constructor field null. The title alone is
         * converted with an extra argument of 44. The right and left icons use different variation
         * types.
         */
        fun fromItem(item: ImageTextSnippetType8.Item?) :EdImageTextSnippetDataType8 {

            val newObject = EdImageTextSnippetDataType8(
                titleData = item?.title?.let { item.title?.let { it1 -> SnippetDataConverter.toZTextData(it1, 44) } },
                subtitleData = item?.subtitle?.let { item.subtitle?.let { it1 -> SnippetDataConverter.toZTextData(it1) } },
                subtitle2Data = item?.subtitle2?.let { item.subtitle2?.let { it1 -> SnippetDataConverter.toZTextData(it1) } },
                rightIcon = item?.right_icon?.let { item.right_icon?.let { it1 -> SnippetDataConverter.toIconData(it1, VariationType.VARIATION_TYPE_300) } },
                clickAction = item?.click_action?.let { ClickActionMapper.toActionItemData(it) },
                leftIcon = item?.left_icon?.let{ item.left_icon?.let { it1 -> SnippetDataConverter.toIconData(it1, VariationType.VARIATION_TYPE_600) } },
                leftImage = item?.left_image?.let {item.left_image?.let { it1 -> SnippetDataConverter.toImageData(it1) } }
            )
            // bgColor is not a constructor parameter, so it is assigned after construction. It
            // stays null when bg_color is absent.
            newObject.bgColor = item?.bg_color?.let { SnippetDataConverter.toColorData(it) }

            // Runs last, on the finished object. The tracking data may be null when the item or
            // its snippet_common_data is missing.
            TrackingUtils.applyTrackingData(newObject, item?.snippet_common_data?.tracking_data)
            return newObject
        }
    }

}
