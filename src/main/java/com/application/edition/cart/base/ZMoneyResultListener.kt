package com.application.edition.cart.base

// Wallet onboarding ends with RESULT_OK; CartRefreshResultCallback then refreshes the cart.
typealias ZMoneyResultListener = CartRefreshResultCallback
