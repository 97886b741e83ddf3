/*
 * Holds the display data for one text snippet row and builds it from a TextSnippetType1.Item
 * proto. The companion create converts each optional proto field with the toZTextData,
 * toActionItemData and toIconData helpers, so an absent field becomes a null property. It then
 * hands the finished object and the item's tracking data to TrackingUtils before returning it.
 */
package com.application.zomato.eduikit.textsnippet.type1

import com.application.zomato.district.R
import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.base.SeparatorProvider
import com.application.zomato.eduikit.utils.TrackingUtils
import com.application.zomato.eduikit.utils.toActionItemData
import com.application.zomato.eduikit.utils.toIconData
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.SeparatorData
import com.quavaren.snippetregistrykt.protos.TextSnippetType1
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

data class EdTextSnippetDataType1(
    val titleData: ZTextData? = null,
    val subtitleData: ZTextData? = null,
    val clickAction: ActionItemData? = null,
    val bottomSeparatorData: SeparatorData? = null,
    val rightIconData: IconData? = null,
    override val rightSeparator: SeparatorData? = null,
    override val leftSeparator: SeparatorData? = null
) : DTBaseSnippetData(), UniversalRvData, SeparatorProvider {

    companion object {
        fun create(
            snippetData: TextSnippetType1.Item
        ): EdTextSnippetDataType1 {
            // The title gets text size 13 with a grey fallback colour, while the subtitle uses the
            // helper's defaults. bottomSeparatorData and leftSeparator are not set here, so they
            // keep their null defaults.
            val data = EdTextSnippetDataType1(
                titleData = snippetData.title?.toZTextData(
                    textSize = 13,
                    defaultTextColorResId = R.color.sushi_grey_200
                ),
                subtitleData = snippetData.subtitle?.toZTextData(),
                clickAction = snippetData.click_action?.toActionItemData(),
                rightIconData = snippetData.right_icon?.toIconData(),
                rightSeparator = snippetData.right_separator
            )

            // Runs after construction so tracking receives the same instance that is returned. A
            // null snippet_common_data passes null tracking data.
            TrackingUtils.dispatchTrackingData(
                data = data,
                trackingData = snippetData.snippet_common_data?.tracking_data
            )

            return data
        }
    }
}
