package com.zomato.walletkit.giftCard.balancePage.repo

// The view model's name for the balance page repository.
typealias GiftCardBalanceRepo = GiftCardBalanceRepository
