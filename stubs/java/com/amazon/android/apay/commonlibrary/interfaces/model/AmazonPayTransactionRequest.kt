// Stand-in for the Amazon Pay SDK (apay commonlibrary, vendor AAR, not on this registry): the data of a payment request.
package com.amazon.android.apay.commonlibrary.interfaces.model

class AmazonPayTransactionRequest(val data: Map<String, Any?>?)
