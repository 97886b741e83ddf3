package com.zomato.walletkit.wallet.utils

/**
 * Set in WalletKitUrls.authType by a host that signs wallet calls with its payments token
 * (sent as X-PAS-TOKEN); without it the stored token goes as the access token.
 */
interface WalletAuthType
