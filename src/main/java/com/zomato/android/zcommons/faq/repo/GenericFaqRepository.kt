/*
 * Builds, per kit tag, the Retrofit FAQ service and the full endpoint URLs from the configured
 * base URL, and owns the LiveData that holds each request's loading, success or error state.
 * Callers post loading, pick a URL and call the service, and the response callback writes the
 * outcome into that same LiveData.
 */
package com.zomato.android.zcommons.faq.repo

import androidx.lifecycle.MutableLiveData
import com.zomato.android.zcommons.faq.models.GenericFaqResponse
import com.zomato.android.zcommons.faq.network.GenericFaqService
import com.zomato.commons.network.NetworkConfigHolder
import com.zomato.commons.network.Resource
import com.zomato.commons.network.retrofit.RetrofitHelper

class GenericFaqRepository(commonsKitTag: String) {

    val service = RetrofitHelper.createService(
        GenericFaqService::class.java,
        commonsKitTag
    )

    val responseLiveData = MutableLiveData<Resource<GenericFaqResponse>>()
    val faqPageUrl: String
    val subscriptionFaqUrl: String
    val businessProfileFaqUrl: String
    val mealPlansFaqUrl: String
    val zomatoMoneyFaqUrl: String

    init {
        val baseUrl = NetworkConfigHolder.getBaseUrl(commonsKitTag)
        val editionGw = baseUrl + EDITION_GW

        val gw = baseUrl + GW
        // The money FAQ goes through a payments path rather than GW or EDITION_GW, so its URL is
        // the base URL followed by gw/payments/in/zomato_money/faq.
        val moneyGw = baseUrl + "gw/payments/in/"

        faqPageUrl = editionGw + "faq/page"
        subscriptionFaqUrl = gw + "subscription/faq"
        businessProfileFaqUrl = gw + "corporate/business_profile_faqs"
        mealPlansFaqUrl = gw + "corporate/meal_plans/faq"
        zomatoMoneyFaqUrl = moneyGw + "zomato_money/faq"
    }

    companion object {
        const val GW = "gw/"
        const val EDITION_GW = "gw/edition/v1/"
    }
}
