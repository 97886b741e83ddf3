// Stand-in for the Amazon Pay SDK (apay commonlibrary, vendor AAR, not on this registry): the SDK's upload keys by client id. No keys ship with this
// stand-in, so nothing can be encrypted for upload.
package com.amazon.android.apay.commonlibrary.instrumentationlib.constants

object PublicKeyConstants {
    @JvmField
    val publicKeys: Map<String, String> = emptyMap()
}
