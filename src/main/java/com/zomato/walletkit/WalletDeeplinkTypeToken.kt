package com.zomato.walletkit

// The wallet kit's "deeplink" data is the same as the app's.
typealias WalletDeeplinkTypeToken = DeeplinkActionDataTypeToken
