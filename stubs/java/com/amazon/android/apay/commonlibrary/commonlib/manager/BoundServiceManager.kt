// Stand-in for the Amazon Pay SDK (apay commonlibrary, vendor AAR, not on this registry): the binder to the shopping app's wallet service, which is
// never installed here.
package com.amazon.android.apay.commonlibrary.commonlib.manager

import android.content.Context

class BoundServiceManager {
    fun createBoundServiceConnection(context: Context) = Unit
}
