package com.zomato.cartkit.genericOfferWall.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.lib.snippets.SnippetResponseData
import java.io.Serializable

/**
 * The offer wall page: its header and look, the promo search bar, the offer snippets, whether the
 * page should also fetch the cart's promo details, and the params to post back on the next fetch.
 */
data class DiningOfferWallResponse(
    @Expose @SerializedName("header_data") val headerData: DiningOfferWallHeaderData? = null,
    @Expose @SerializedName("page_config") val pageConfig: PageUIConfig? = null,
    @Expose @SerializedName("promo_search_bar") val promoSearchBar: PromoSearchBar? = null,
    @Expose @SerializedName("results") val items: List<SnippetResponseData>? = null,
    @Expose @SerializedName("should_fetch_promo_details") val shouldFetchPromoDetails: Boolean? = null,
    @Expose @SerializedName("postback_params") val postBackParams: String? = null,
) : BaseTrackingData() {

    // Where a promo code can be typed, with the button that applies it.
    data class PromoSearchBar(
        @Expose @SerializedName("placeholder") val placeholder: String? = null,
        @Expose @SerializedName("right_button") val rightButton: ButtonData? = null,
    ) : Serializable
}
