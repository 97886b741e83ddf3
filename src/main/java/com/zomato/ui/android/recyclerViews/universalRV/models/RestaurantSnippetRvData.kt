package com.zomato.ui.android.recyclerViews.universalRV.models

import com.zomato.ui.android.nitro.snippets.restaurant.data.RestaurantSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** A restaurant snippet as a row of the universal recycler view. */
open class RestaurantSnippetRvData : RestaurantSnippetData(), UniversalRvData
