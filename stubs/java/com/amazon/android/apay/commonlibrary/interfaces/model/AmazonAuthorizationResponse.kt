// Stand-in for the Amazon Pay SDK (apay commonlibrary, vendor AAR, not on this registry): the answer of a wallet link sign-in.
package com.amazon.android.apay.commonlibrary.interfaces.model

import java.io.Serializable

class AmazonAuthorizationResponse(
    val authCode: String?,
    val lwaClientId: String?,
    val redirectUrl: String?,
) : Serializable
