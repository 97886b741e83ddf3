package com.zomato.walletkit.giftCard.purchaseFlow.ui

import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter

// The border provider asks the cart page for its list adapter as a call.
fun GiftCartFragment.getAdapter(): UniversalAdapter = adapter
