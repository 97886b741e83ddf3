/*
 * Builds a star rating snippet model from a StarSnippetType2 proto item. The model holds a title,
 * a click action, a numeric rating and one entry per rating item, and each entry carries its own
 * click action and tracking data. create converts the child items first, then the top-level
 * fields. Identity and snippet tracking data are added after construction, because they are set on
 * the built object rather than passed to the constructor.
 */
package com.application.zomato.eduikit.star.type2

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.utils.addSnippetTrackingData
import com.application.zomato.eduikit.utils.addTrackingData
import com.application.zomato.eduikit.utils.toActionItemData
import com.application.zomato.eduikit.utils.toIdentityData
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.StarSnippetType2
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

data class DTStarSnippetDataType2(
        val titleData: ZTextData? = null,
        val clickAction: ActionItemData? = null,
        val rating: Double? = null,
        val ratingDataList: List<RatingItemData>? = null
) :  DTBaseSnippetData(), UniversalRvData {

    /**
     * One entry per proto rating item, holding only its click action plus any tracking data stored
     * through the base class.
     */
    data class RatingItemData(
            val clickAction: ActionItemData? = null
    ) : DTBaseSnippetData()

    companion object {
        fun create(snippetData: StarSnippetType2.Item): DTStarSnippetDataType2 {
            val dataList: MutableList<RatingItemData> = ArrayList()

            // Items keep proto order. A missing click_action gives a null clickAction, and a
            // missing snippet_common_data passes null tracking data.
            for (item in snippetData.rating_item_data) {
                val clickAction = item.click_action?.toActionItemData()
                val ratingItemData = RatingItemData(clickAction = clickAction)

                ratingItemData.addTrackingData(item.snippet_common_data?.tracking_data)
                dataList.add(ratingItemData)
            }

            val titleData = snippetData.title?.toZTextData()
            val clickAction = snippetData.click_action?.toActionItemData()
            val dataType = DTStarSnippetDataType2(
                    titleData = titleData,
                    clickAction = clickAction,
                    rating = snippetData.rating.toDouble(),
                    ratingDataList = dataList
            )

            dataType.identity = snippetData.identity?.toIdentityData()

            // Child items use addTrackingData, while the snippet's own tracking goes through
            // addSnippetTrackingData.
            dataType.addSnippetTrackingData(snippetData.snippet_common_data?.tracking_data)

            return dataType
        }
    }
}
