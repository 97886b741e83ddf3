package com.zomato.walletkit.giftCard.purchaseFlow.ui

/** Which page of the gift card purchase flow PurchaseGiftCardActivity opens first. */
enum class GiftCardPageType {
    CUSTOMISATION,
    HISTORY,
}
