/*
 * Supplies a PromoRepository on demand as a zero-argument function, building it on a Retrofit
 * PromoApi service.
 */
package com.zomato.cartkit.genericOfferWall.commonPromoHelpers.helper

import com.zomato.android.zcommons.init.CommunicatorHolder
import com.zomato.cartkit.genericOfferWall.commonPromoHelpers.network.PromoApi
import com.zomato.cartkit.genericOfferWall.commonPromoHelpers.network.PromoRepository
import com.zomato.commons.network.retrofit.RetrofitHelper

internal object PromoFetcherProvider : Function0<PromoRepository> {
    override fun invoke():PromoRepository {
        // Fails early if the communicator has not been initialised yet.
        CommunicatorHolder.communicator

        // Nothing is cached in this object, so each invoke builds a new service and repository.
        val retrofit = RetrofitHelper.createService(
            PromoApi::class.java, "Edition"
        )

        return PromoRepository(retrofit)
    }
}
