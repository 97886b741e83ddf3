/*
 * Carries a title and an optional RatingData for a rating snippet. The companion converts a
 * RatingSnippetType1.Item proto into this class, either as an extension or through the plain
 * fromItem call.
 */
package com.application.zomato.eduikit.rating.type1

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.utils.toActionItemData
import com.application.zomato.eduikit.utils.toColorData
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.RatingSnippetType1
import com.zomato.ui.atomiclib.data.RatingData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

data class EdRatingSnippetDataType1(
    val title: ZTextData? = null,
    val ratingData: RatingData? = null
) : DTBaseSnippetData(), UniversalRvData {

    companion object {
        // The snippet curator's name for this factory.
        // Own JVM name: the extension form below compiles to the same signature.
        @JvmName("fromProtoItem")
        fun fromItem(item: RatingSnippetType1.Item): EdRatingSnippetDataType1 = item.fromItem()

        /**
         * The title is always converted. RatingData is built only when rating_bar_data is present,
         * and otherwise stays null, which makes the rating view hide its bar.
         */
        fun RatingSnippetType1.Item.fromItem(): EdRatingSnippetDataType1 {
            return EdRatingSnippetDataType1(
                title = title.toZTextData(),
                ratingData = rating_bar_data?.let { ratingBarData ->
                    RatingData().apply {
                        // Each field is copied on its own. A missing outline_color, fill_color or
                        // click_action leaves the matching RatingData field null.
                        value = ratingBarData.value_
                        starUnfilledColor = ratingBarData.outline_color?.toColorData()
                        starColor = ratingBarData.fill_color?.toColorData()
                        clickAction = ratingBarData.click_action?.toActionItemData()
                    }
                }
            )
        }
    }
}
