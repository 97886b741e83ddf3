package com.zomato.walletkit.wallet

/** The page ZWalletActivity opens with. */
enum class ZWalletPageType {
    DASHBOARD,
    ADD_MONEY,
}
