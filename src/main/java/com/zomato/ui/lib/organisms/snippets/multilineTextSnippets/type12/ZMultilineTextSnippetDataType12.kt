package com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type12

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * UI model of MultilineTextSnippetDataType12 with its texts already styled: the title, the lines
 * (image, title, subtitle) and the bottom title.
 */
data class ZMultilineTextSnippetDataType12(
    val zTitleData: ZTextData? = null,
    val items: List<Item>? = null,
    val bottomContainerData: BottomContainer? = null,
    override var bgColor: ColorData? = null,
) : BaseSnippetData(), UniversalRvData, BackgroundColorHolder {

    data class Item(
        val imageData: ImageData? = null,
        val zTitleData: ZTextData? = null,
        val zSubtitleData: ZTextData? = null,
    )

    data class BottomContainer(
        val zTitleData: ZTextData? = null,
    )

    companion object {
        fun fromNetworkData(data: MultilineTextSnippetDataType12): ZMultilineTextSnippetDataType12 {
            val zData = ZMultilineTextSnippetDataType12(
                zTitleData = ZTextData.build(23, data.title),
                items = data.items?.map {
                    Item(it.imageData, ZTextData.build(23, it.title), ZTextData.build(12, it.subtitle))
                },
                bottomContainerData = data.bottomContainerData?.let { BottomContainer(ZTextData.build(12, it.title)) },
                bgColor = data.bgColor,
            )
            zData.extractAndSaveBaseTrackingData(data)
            return zData
        }
    }
}
