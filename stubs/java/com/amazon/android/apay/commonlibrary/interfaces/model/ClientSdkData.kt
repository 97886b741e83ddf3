// Stand-in for the Amazon Pay SDK (apay commonlibrary, vendor AAR, not on this registry): what the instrumentation knows of the merchant app.
package com.amazon.android.apay.commonlibrary.interfaces.model

import android.content.Context

class ClientSdkData(val context: Context, val merchantId: String)
