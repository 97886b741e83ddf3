// Stand-in for the Amazon Pay SDK (apay commonlibrary, vendor AAR, not on this registry): the payment metadata role that the common library provides.
package com.amazon.android.apay.commonlibrary.interfaces.internal

import android.app.Activity
import com.amazon.android.apay.commonlibrary.interfaces.model.AmazonPayTransactionMetadataRequest

interface SDKPaymentMetadataRole {
    fun fetchPaymentMetadata(request: AmazonPayTransactionMetadataRequest, activity: Activity): String
}
