// Stand-in for the Amazon Pay SDK (apay commonlibrary, vendor AAR, not on this registry): the data of a payment metadata request.
package com.amazon.android.apay.commonlibrary.interfaces.model

class AmazonPayTransactionMetadataRequest(val data: Map<String, Any?>?)
