// Stand-in for the Amazon Pay SDK (vendor AAR, not on this registry): the SDK's start-up task, kept
// under the shrunk name the app calls it by. Case 0 opens the SDK's configuration connection, which
// the AppConfigManager stand-in leaves closed.
package com.amazon.android.amazonpay.api

import android.content.Context
import com.amazon.android.apay.commonlibrary.commonlib.manager.AppConfigManager

class a_2(private val context: Context, private val task: Int) : Runnable {
    override fun run() {
        if (task == 0) AppConfigManager().createArcusConnection(context.applicationContext, AmazonPaySdk.merchantId)
    }
}
