/*
 * Holds optional client key, id and app version, each defaulting to null.
 */
package com.zomato.walletkit.wallet.utils

data class ApiGW(
    val clientApiKey: String? = null,
    val clientId: String? = null,
    val clientAppVersion: Int? = null
)
