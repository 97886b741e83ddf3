package com.zomato.ui.atomiclib.data.text

import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

class ZTagData(
    val tagColor: ZColorData,
    val zTextData: ZTextData,
    val tagType: Int,
    val borderColor: ZColorData? = null,
    val layoutConfigData: LayoutConfigData? = null,
    val gradientColorData: GradientColorData? = null
) : UniversalRvData {
    companion object {
        /**
         * A tag whose fill, text and border take the given colours (resources or theme attributes)
         * when its data has none of its own; 0 leaves that colour unset.
         */
        @JvmStatic
        fun create(data: TagData?, bgTextColor: Int, textColor: Int, borderColor: Int, tagType: Int = 0): ZTagData =
            ZTagData(
                tagColor = ZColorData.create(color = bgTextColor.takeIf { it != 0 } ?: Int.MIN_VALUE, colorData = data?.tagColorData),
                zTextData = ZTextData.build(26, data?.tagText, textColor = textColor.takeIf { it != 0 } ?: Int.MIN_VALUE),
                tagType = tagType,
                borderColor = ZColorData.create(color = borderColor.takeIf { it != 0 } ?: Int.MIN_VALUE, colorData = data?.borderColor),
                gradientColorData = data?.gradientColorData,
            )

        /**
         * Int.MIN_VALUE defaults leave the style or opacity unset so ZColorData and ZTextData use
         * their own defaults. A null data still builds a tag, with empty text and colors.
         */
        fun create(
            data: TagData?,
            tagColorOpacity: Int = Int.MIN_VALUE,
            tagColorTextStyle: Int = Int.MIN_VALUE,
            textStyle: Int = Int.MIN_VALUE,
            textColorStyle: Int = Int.MIN_VALUE,
            tagType: Int = 0,
            borderColorOpacity: Int = Int.MIN_VALUE,
            textSize: Int? = null,
            layoutConfigData: LayoutConfigData = LayoutConfigData(),
            // The text's type under the name some snippets give it; textSize wins when both are set.
            textType: Int? = null
        ): ZTagData {
            // The text size falls back to 26 when textSize is null. The border color goes through
            // fromColorData rather than create, so it gets only an opacity and no text style. This
            // matches its nullable type.
            return ZTagData(
                tagColor = ZColorData.create(
                    tagColorTextStyle,
                    tagColorOpacity,
                    data?.tagColorData
                ),
                zTextData = ZTextData.build(
                    textSize ?: textType ?: 26,
                    data?.tagText,
                    null,
                    null,
                    null,
                    null,
                    null,
                    textColorStyle,
                    textStyle,
                    null,
                    0,
                    Int.MIN_VALUE
                ),
                tagType = tagType,
                borderColor = ZColorData.fromColorData(
                    data?.borderColor,
                    borderColorOpacity
                ),
                layoutConfigData = layoutConfigData,
                gradientColorData = data?.gradientColorData
            )
        }
    }

    /**
     * The tag builder under the name most snippets call it by. The colour given (a colour resource
     * or a theme attribute, under whichever name the caller uses) fills the tag when its data has
     * no colour of its own.
     */
    object TagFactory {
        @JvmStatic
        fun create(
            tagData: TagData?,
            backgroundColorRes: Int? = null,
            tagType: Int = 0,
            colorAttribute: Int? = null,
            bgColor: Int? = null,
        ): ZTagData {
            val tag = ZTagData.create(tagData, tagType = tagType)
            val fallback = backgroundColorRes ?: bgColor ?: colorAttribute ?: return tag
            return ZTagData(
                tagColor = ZColorData.create(color = fallback, colorData = tagData?.tagColorData),
                zTextData = tag.zTextData,
                tagType = tag.tagType,
                borderColor = tag.borderColor,
                layoutConfigData = tag.layoutConfigData,
                gradientColorData = tag.gradientColorData,
            )
        }
    }
}
