/*
 * Holds the ordered title texts for a star rating snippet and the index of the title currently
 * shown. It also builds that title list from a proto item.
 */
package com.application.zomato.eduikit.star.type1

import com.application.zomato.district.R
import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.Font
import com.quavaren.snippetregistrykt.protos.StarSnippetType1
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

data class EdStarSnippetDataType1(
        val titleArray: List<ZTextData>? = null,
        var currentSection: Int = 0
) :  DTBaseSnippetData(), UniversalRvData {

    companion object {
        fun create(snippetData: StarSnippetType1.Item): EdStarSnippetDataType1 {
            val dataList: MutableList<ZTextData> = ArrayList()

            // Every proto title gets the same title-4 font token and primary text colour
            // attribute, and list order follows title_array order. An empty title_array gives an
            // empty list, not null.
            for (item in snippetData.title_array) {
                dataList.add(
                        item.toZTextData(
                                font = Font.Token.TOKEN_TYPE_TITLE_4,
                                colorRes = R.attr.color_text_primary)
                )
            }

            // currentSection starts at 0, so the title at index 0 is shown until a rating change
            // overwrites it.
            return EdStarSnippetDataType1(
                    titleArray = dataList,
                    currentSection = 0
            )
        }
    }
}
