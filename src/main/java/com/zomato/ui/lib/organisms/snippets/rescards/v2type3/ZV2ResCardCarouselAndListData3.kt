/*
 * Fills a type-3 restaurant card from network data, after the base class has copied its own
 * fields, with a list of recycler items and a bottom info rail. The main items are built only when
 * both the result object and v.a are non-null. The first horizontal rail among those items loses
 * its leading spacing.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type3

import com.google.android.gms.internal.measurement.v
import com.zomato.chatsdk.init.ChatSdkInitConfig
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.ImageDataHolder
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.inforail.type4.InfoRailType4Data

data class ZV2ResCardCarouselAndListData3(
    override var imageData: ImageData? = null,
    var items : List<UniversalRvData>? = null
) : ZV2ResCardData3(), ImageDataHolder {
    override fun setFromNetworkData(data: V2RestaurantCardDataType3) {
        super.setFromNetworkData(data)
        // With no result object, items keeps whatever it held before. If v.a is null, items
        // becomes null.
        data.snippetResultObject?.let { t ->
            items = v.a?.let { ChatSdkInitConfig.buildItems(it, listOf(t)) }?.let { list ->
                // The first horizontal rail is shown without leading spacing
                list.find {
                    it is HorizontalRvData
                }?.apply {
                    if (this is HorizontalRvData) {
                        addInitialSpacing = false
                    }
                }
                list
            }
        }
        val infoItems = data.bottomHorizontalCarouselTitles?.let {
             // A titles list that is not a MutableList casts to null, so setInfoItems then
             // receives null.
             it as? MutableList<InfoRailType4Data>
        }?.let { titles ->
            HorizontalRvData(titles).apply {
                addInitialSpacing = false
                isOverScrollModeEnabled = false
            }
        }?.let {
            listOf(it)
        }
        setInfoItems(infoItems)
        imageData = data.imageData
    }
}
