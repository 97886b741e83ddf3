package com.zomato.walletkit.giftCard.purchaseFlow.viewModel

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.walletkit.giftCard.purchaseFlow.data.GiftCardCartApiData

/**
 * Turns the gift card cart page's response into the rows the cart list shows; the view model
 * takes it as a parameter so the curation can be swapped.
 */
interface CartCurator {
    fun curate(pageData: GiftCardCartApiData): ArrayList<UniversalRvData>
}
