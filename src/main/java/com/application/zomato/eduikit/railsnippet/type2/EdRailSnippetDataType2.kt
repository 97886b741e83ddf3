/*
 * Holds the display data for one rail card: an image, three text lines and optional background and
 * border colours. It builds the card from a registry item so it can sit in a universal recycler
 * list.
 */
package com.application.zomato.eduikit.railsnippet.type2

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.utils.toImageData
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.RailSnippetType2
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

data class EdRailSnippetDataType2(
    val imageData: ImageData? = null,
    val titleData: ZTextData? = null,
    val subtitleData: ZTextData? = null,
    val subtitle2Data: ZTextData? = null,
    override var bgColor: ColorData? = null,
    val borderColor: ColorData? = null
) : DTBaseSnippetData(), UniversalRvData {
    companion object {
        /**
         * Maps a nullable item one field at a time, so a null item or a missing field leaves that
         * slot null. Colours are never set here, and noOfItemsPerScreen is copied from
         * visibleCards after construction.
         */
        fun fromItem(item: RailSnippetType2.Item?) = EdRailSnippetDataType2(
            imageData = item?.image_container?.image?.toImageData(),
            titleData = item?.title?.toZTextData(),
            subtitleData = item?.subtitle?.toZTextData(),
            subtitle2Data = item?.subtitle2?.toZTextData()
        ).apply { noOfItemsPerScreen = visibleCards }
    }
}
