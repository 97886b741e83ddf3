/*
 * Turns the status page's snippet responses into list items, then applies this page's styling to
 * them in place. DiningSnippetCurator does the main conversion and gets a lambda for the types it
 * should keep as they are. A single pass over the result then sets card UI data and layout configs
 * by concrete type. The checks are independent, so one item can get both card data and a layout
 * config. Items inside a carousel are reached one level deep.
 */
package com.zomato.dining.zomatoPayV3.statusPage.domain

import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.dining.commons.ui.DiningSnippetCurator
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.interfaces.CardUIData
import com.zomato.ui.lib.data.interfaces.CardUIDataHolder
import com.zomato.ui.lib.organisms.snippets.crystal.type1.CrystalSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ZCarouselGalleryRvData
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ZCarouselGalleryRvDataItem
import com.zomato.ui.lib.organisms.snippets.imagetext.type37.ImageTextSnippetDataType37
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type2.MultilineTextSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.scratchcard.type1.ScratchCardSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.timer.type1.TimerSnippetDataType1
import com.zomato.ui.lib.snippets.SnippetResponseData

class ZPayDiningStatusCuratorImpl : ZPayDiningStatusCurator {
    public override fun curateRvItems(list: List<SnippetResponseData>?): ArrayList<UniversalRvData> {
        // The lambda maps a snippet whose data is ScratchCardSnippetDataType1 or
        // TimerSnippetDataType1 to a one-item list holding that data, and anything else to an
        // empty list. DiningSnippetCurator decides how that result is combined with its own
        // conversion.
        val arrayList: ArrayList<UniversalRvData> = DiningSnippetCurator.convertSnippetListTo(
            list,
            null,
            false,
            { snippetResponseData: SnippetResponseData ->
                val arrayList: ArrayList<UniversalRvData> = ArrayList<UniversalRvData>()
                val snippetData = snippetResponseData.snippetData
                if (snippetData is ScratchCardSnippetDataType1) {
                    arrayList.add(snippetData)
                } else if (snippetData is TimerSnippetDataType1) {
                    arrayList.add(snippetData)
                }
                arrayList
            }
        )
        // The items are mutated in place, so the list that is returned carries the styling applied
        // below.
        val iterator: Iterator<*> = arrayList.iterator()
        while (iterator.hasNext()) {
            val universalRvData = iterator.next() as UniversalRvData
            // This branch comes before the CardUIDataHolder branch, and it is an else-if, so a
            // MultilineTextSnippetDataType2 only ever gets these two dimensions.
            if (universalRvData is MultilineTextSnippetDataType2) {
                val multilineTextSnippetDataType2: MultilineTextSnippetDataType2 =
                    universalRvData
                multilineTextSnippetDataType2.cardUIData =
                    CardUIData(
                        ResourceUtils.getDimension(R.dimen.size_10_point_five), ResourceUtils.getDimension(
                            R.dimen.sushi_spacing_femto
                        )
                    )
            } else if (universalRvData is CardUIDataHolder) {
                // Any other card holder gets size_10_point_five, a null second argument, and
                // sushi_spacing_pico as the third.
                val cardUIDataHolder: CardUIDataHolder = universalRvData as CardUIDataHolder
                ResourceUtils.getDimension(R.dimen.sushi_spacing_nano)
                cardUIDataHolder.cardUIData =
                    CardUIData(
                        ResourceUtils.getDimension(R.dimen.size_10_point_five), null, ResourceUtils.getDimension(
                            R.dimen.sushi_spacing_pico
                        )
                    )
            }
            // This is a separate if, not part of the chain above, so an item already given card
            // data can also get a layout config here. ImageTextSnippetDataType37 gets
            // sushi_spacing_page_side in all four positions.
            if (universalRvData is ImageTextSnippetDataType37) {
                universalRvData.layoutConfig =
                    LayoutConfigData(
                        R.dimen.sushi_spacing_page_side, R.dimen.sushi_spacing_page_side, R.dimen.sushi_spacing_page_side, R.dimen.sushi_spacing_page_side
                    )
            }
            // Crystal snippets at the top level get page-side spacing for the first two positions
            // and femto spacing for the last two.
            if (universalRvData is CrystalSnippetDataType1) {
                universalRvData.layoutConfigData =
                    LayoutConfigData(
                        R.dimen.sushi_spacing_page_side,
                        R.dimen.sushi_spacing_page_side,
                        R.dimen.sushi_spacing_femto,
                        R.dimen.sushi_spacing_femto
                    )
            }
            // Only the carousel's own items are visited. Nested crystal cards get card data with
            // sushi_spacing_extra, and every other carousel item is left unchanged.
            if (universalRvData is ZCarouselGalleryRvData) {
                val snippetItems: List<ZCarouselGalleryRvDataItem>? =
                    universalRvData.data
                if (snippetItems != null) {
                    val itemIterator: Iterator<*> = snippetItems.iterator()
                    while (itemIterator.hasNext()) {
                        val item = itemIterator.next() as ZCarouselGalleryRvDataItem
                        // An item needs both the "crystal_type_1" type string and
                        // CrystalSnippetDataType1 data. A type match whose data is some other
                        // class is skipped.
                        if (item.type == "crystal_type_1") {
                            val itemData = item.data
                            if (itemData is CrystalSnippetDataType1) {
                                val crystalData = itemData
                                if (crystalData != null) {
                                    crystalData.cardUIData =
                                        CardUIData(
                                            ResourceUtils.getDimension(
                                                R.dimen.sushi_spacing_extra
                                            )
                                        )
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is the same list DiningSnippetCurator returned, now carrying all the styling above.
        return arrayList
    }
}
