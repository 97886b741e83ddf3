package com.zomato.restaurantkit.newRestaurant.v14respage.utils

import com.zomato.restaurantkit.newRestaurant.v14respage.respage.service.MasterDataService
import kotlinx.coroutines.CoroutineScope

/**
 * Owns the restaurant page's shared model for its host activity; the tabs reach it through
 * [ResPageDataProvider].
 */
class ResPagePresenter(
    resInitModel: ResInitModel?,
    masterService: MasterDataService?,
    scope: CoroutineScope?,
) : ResPageDataProvider {

    val sharedModel = ResSharedModelImpl(resInitModel, masterService, scope)

    override fun getTabFilter(): TabFilter = sharedModel
}
