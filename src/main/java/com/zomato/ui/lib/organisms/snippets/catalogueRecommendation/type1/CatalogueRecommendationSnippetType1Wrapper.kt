/*
 * Pairs an item config with recommendation data for one list row, parsed by Gson, and implements
 * the list-data interfaces so it can serve as row data with base snippet behavior. data is a var,
 * so the row's content can be replaced after parsing while itemConfig stays fixed.
 */
package com.zomato.ui.lib.organisms.snippets.catalogueRecommendation.type1

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper
import com.zomato.ui.lib.organisms.snippets.cart.InterstitialItemConfig

data class CatalogueRecommendationSnippetType1Wrapper(
    @SerializedName("item_config")
    @Expose
    val itemConfig: InterstitialItemConfig?,

    @SerializedName("data")
    @Expose
    var data: CatalogueRecommendationSnippetType1?
) : BaseSnippetData(), UniversalRvData, RvDataHelper
