/*
 * Holds the display model for the type-11 text snippet, which TextSnippetType11View binds. It is
 * built from the network model and carries the same five fields, with the two text fields turned
 * from TextData into ZTextData.
 */
package com.zomato.ui.lib.organisms.snippets.textsnippet.type11

import com.application.zomato.district.R
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

data class ZTextSnippetType11Data(
    val titleData: ZTextData?,
    val subtitle1Data: ZTextData?,
    val rightButton: ButtonData?,
    val topRightButton: ButtonData?,
    val rating: RatingSnippetItemData?
) : UniversalRvData {

    companion object {
        /**
         * Only the title and subtitle are restyled: the title goes through ZTextData.build with
         * 25, and the subtitle with 11 and grey 500. The buttons and the rating pass through
         * unchanged.
         */
        fun fromNetworkData(networkData: TextSnippetType11Data) =
            ZTextSnippetType11Data(
                ZTextData.build(
                    25,
                    networkData.titleData
                ),
                ZTextData.build(
                    11,
                    networkData.subtitle1Data,
                    colorResId = R.color.sushi_grey_500
                ),
                networkData.rightButton,
                networkData.topRightButton,
                networkData.rating
            )
    }
}
