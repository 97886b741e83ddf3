package com.zomato.ui.lib.organisms.snippets.imagetext.v2type16

import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import java.io.Serializable

/** UI model of a type 16 card's top or bottom strip, with its text styled. */
data class ZV2ImageTextSnippetType16BottomContainerData(
    val titleData: ZTextData? = null,
    val icon: IconData? = null,
    val bgColor: ColorData? = null,
    val topSeparator: SnippetConfigSeparatorType? = null,
) : Serializable {

    companion object {
        /** Null when the card has no such strip. */
        fun fromNetworkData(data: V2ImageTextSnippetType16BottomContainer?): ZV2ImageTextSnippetType16BottomContainerData? =
            data?.let {
                ZV2ImageTextSnippetType16BottomContainerData(
                    titleData = ZTextData.build(22, it.titleData),
                    icon = it.icon,
                    bgColor = it.bgColor,
                    topSeparator = it.topSeparator,
                )
            }
    }
}
