package com.zomato.walletkit.giftCard.purchaseFlow.ui

import com.zomato.walletkit.giftCard.purchaseFlow.viewModel.GiftCardPurchaseActions

// The cart page reads these streams as properties; the view model exposes them as getters.
val GiftCardPurchaseActions.actionEvent get() = getActionEvent()
val GiftCardPurchaseActions.errorLiveData get() = getErrorLiveData()
val GiftCardPurchaseActions.refreshLiveData get() = getRefreshLiveData()
val GiftCardPurchaseActions.alertDataLD get() = getLoadingLiveData()
// The view model's loading flag (getPaymentLiveData is backed by it).
val GiftCardPurchaseActions.loadingLD get() = getPaymentLiveData()
// The cart button's network data; its right button's action is resolved on change.
val GiftCardPurchaseActions.cartButtonNetworkDataLD get() = getPageLiveData()
// The action the page resolves when it arrives (page load / dialog action).
val GiftCardPurchaseActions.clickActionLD get() = getDialogLiveData()
