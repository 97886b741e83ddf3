/*
 * Holds the view data for ZTickerSnippetType2. The secondary constructor maps the network model
 * into it: the title becomes ZTextData built with style 22 and sushi_grey_400, images without a
 * url are dropped, and each kept image gets a pixel dimension. Base tracking data is copied from
 * the response when there is one.
 */
package com.zomato.ui.lib.organisms.snippets.ticker.type2

import com.application.zomato.district.R
import com.zomato.ui.atomiclib.data.SimpleImageDimension
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.data.zdatainterfaces.ZTitleDataProvider
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

data class ZTickerSnippetType2Data(
    override val zTitleData: ZTextData?,
    val tickerImages : List<ZImageData>?,
    val bottomButton: ButtonData?,
    override val id: String? = null

) : BaseSnippetData(), ZTitleDataProvider, IdentifiableData, UniversalRvData {

    // width is the image size used for a single item, height the one used when several items rotate.
    constructor(responseObject: TickerSnippetType2Data?, width: Int, height: Int) : this(
        ZTextData.build(
            22,
            responseObject?.titleData,
            null, null, null, null, null, 0,
            R.color.sushi_grey_400
        ),
        responseObject?.tickerItems?.filter {
            // Filtering happens before sizing, so the view never receives an image without a url.
            it.image?.url != null
        }?.map {
            ZImageData.fromImageData(it.image, dimension = it.image?.let { image ->
                val aspectRatio = image.aspectRatio ?: 1f
                // The single-item check counts the unfiltered tickerItems. For example, 3 items
                // with aspect 1.5 and height 48 give 72 by 48, while exactly one item uses width
                // as its height.
                val imageHeight = if(responseObject?.tickerItems?.size == 1) width else height
                SimpleImageDimension((aspectRatio * imageHeight).toInt(), imageHeight)
            })
        },
        responseObject?.bottomButton, responseObject?.id,
    ) {
        // A null response yields data with null images, button and id, and no tracking data.
        if (responseObject != null) {
            extractAndSaveBaseTrackingData(responseObject)
        }
    }

    companion object
}
