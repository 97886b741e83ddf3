/*
 * Wraps an optional RHScoreItemData as a recycler-view item, so an item with no data can be built
 * when none is passed.
 */
package com.zomato.reviewsFeed.review.display.data

import com.zomato.restaurantkit.newRestaurant.v14respage.respage.models.RHScoreItemData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper

data class RHScoreItemRendererData(val rhScoreItemData: RHScoreItemData? = null) : UniversalRvData, RvDataHelper
