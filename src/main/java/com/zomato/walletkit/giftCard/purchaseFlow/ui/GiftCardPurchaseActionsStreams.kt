package com.zomato.walletkit.giftCard.purchaseFlow.ui

import com.zomato.walletkit.giftCard.purchaseFlow.viewModel.GiftCardPurchaseActions

// The cart page reads these streams as properties; the view model exposes them as getters.
val GiftCardPurchaseActions.actionEvent get() = getActionEvent()
val GiftCardPurchaseActions.errorLiveData get() = getErrorLiveData()
val GiftCardPurchaseActions.refreshLiveData get() = getRefreshLiveData()
val GiftCardPurchaseActions.alertDataLD get() = getLoadingLiveData()
