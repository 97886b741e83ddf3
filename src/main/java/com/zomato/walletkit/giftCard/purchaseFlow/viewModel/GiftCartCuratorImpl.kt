/*
 * Prepares gift card cart snippets for display by running the API results through
 * ListUtils2.curateSnippets and adjusting a few snippet types in place. Crystal snippets get a
 * card with the huge corner radius and macro spacing. Type-79 image-text snippets top-align their
 * right button. Type-43 image-text snippets get base spacing. Every other type is passed through
 * unchanged into the new list.
 */
package com.zomato.walletkit.giftCard.purchaseFlow.viewModel

import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.interfaces.CardUIData
import com.zomato.ui.lib.organisms.snippets.crystal.type1.CrystalSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.type43.ImageTextSnippetDataType43
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type79.V2ImageTextSnippetType79Data
import com.zomato.walletkit.ListUtils2
import com.zomato.walletkit.giftCard.purchaseFlow.data.GiftCardCartApiData

class GiftCartCuratorImpl : CartCurator {

    /**
     * The changes are made on the snippet objects that curateSnippets returns, and their order is
     * kept in the returned list.
     */
    override fun curate(pageData: GiftCardCartApiData): ArrayList<UniversalRvData> {

        val updatedList = ArrayList<UniversalRvData>()
        for (rvData in ListUtils2.curateSnippets(pageData.results)) {
            when (rvData) {
                is CrystalSnippetDataType1 -> {
                    rvData.cardUIData = CardUIData(ResourceUtils.g(R.dimen.sushi_corner_radius_huge))
                    // Of the six values, the first four are zero and the last two are the macro
                    // spacing resource ID.
                    rvData.layoutConfigData = LayoutConfigData(
                        0,
                        0,
                        0,
                        0,
                        R.dimen.sushi_spacing_macro,
                        R.dimen.sushi_spacing_macro
                    )
                }
                is V2ImageTextSnippetType79Data -> {
                    rvData.shouldTopAlignRightButton = true
                }
                is ImageTextSnippetDataType43 -> {
                    // Eight values this time: four zeros followed by four copies of the base
                    // spacing resource ID.
                    rvData.layoutConfigData = LayoutConfigData(
                        0,
                        0,
                        0,
                        0,
                        R.dimen.sushi_spacing_base,
                        R.dimen.sushi_spacing_base,
                        R.dimen.sushi_spacing_base,
                        R.dimen.sushi_spacing_base
                    )
                }
            }
            updatedList.add(rvData)
        }
        return updatedList
    }
}
