// Stand-in for the Amazon Pay SDK (apay commonlibrary, vendor AAR, not on this registry): an SDK failure, with its type and message.
package com.amazon.android.apay.commonlibrary.interfaces.model

class AmazonPayError(val errorType: String, message: String?) : Exception(message)
