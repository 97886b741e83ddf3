/*
 * Carries an optional client id with a required host URL.
 */
package com.zomato.zfekit.utils

data class ZfeKitNetworkSource(val clientId: String?,
  val hostUrl: String
)
