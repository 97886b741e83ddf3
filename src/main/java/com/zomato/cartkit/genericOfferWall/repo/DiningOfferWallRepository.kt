package com.zomato.cartkit.genericOfferWall.repo

import com.zomato.cartkit.genericOfferWall.data.DiningOfferWallResponse
import com.zomato.commons.network.Resource

/** Loads the offer wall page of a cart. */
interface DiningOfferWallRepository {

    /**
     * One page of offers: postBackParams is what the previous page sent back (null for the
     * first), params are the cart's values sent with every request.
     */
    suspend fun fetchPage(postBackParams: String?, params: Map<String, Any?>): Resource<DiningOfferWallResponse>
}
