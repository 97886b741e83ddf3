/*
 * View-ready model for ZTextSnippetType9, built from the network TextSnippetType9Data. Each text
 * field goes through ZTextData.build with a fixed type number and a default color. The rating and
 * click action are passed on unchanged. The UniversalRvData supertype lets the model be used as a
 * recycler list item.
 */
package com.zomato.ui.lib.organisms.snippets.textsnippet.type9

import com.application.zomato.district.R
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

data class ZTextSnippetType9Data(
    val titleData: ZTextData?,
    val subtitle1Data: ZTextData?,
    val subtitle2Data: ZTextData?,
    val rating: RatingSnippetItemData?,
    val clickAction: ActionItemData?,
) : BaseSnippetData(), UniversalRvData {
    companion object {
        /**
         * The title gets its color from the theme attribute color_text_default, while the
         * subtitles use fixed grey color resources. After the model is built, the base tracking
         * data of the network object is copied onto it.
         */
        fun fromNetworkData(networkData: TextSnippetType9Data): ZTextSnippetType9Data {
            return networkData.run {
                ZTextSnippetType9Data(
                    titleData = ZTextData.build(
                        25,
                        titleData,
                        colorAttrColor = R.attr.color_text_default,
                    ),
                    subtitle1Data = ZTextData.build(
                        22,
                        subtitle1Data,
                        colorInt = R.color.sushi_grey_700,
                    ),
                    subtitle2Data = ZTextData.build(
                        15,
                        subtitle2Data,
                        colorInt = R.color.sushi_grey_800,
                    ),
                    rating = rating,
                    clickAction = clickAction,
                ).also { it.extractAndSaveBaseTrackingData(this) }
            }
        }
    }
}
