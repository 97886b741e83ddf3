// Stand-in for Google Pay / Wallet passes (com.google.android.gms:play-services-pay, not served here): the entry point that hands out the pay client.
package com.google.android.gms.pay

import android.app.Activity
import android.content.Context

object Pay {
    @JvmStatic
    fun getClient(context: Context): PayClient = PayClient(context)

    @JvmStatic
    fun getClient(activity: Activity): PayClient = PayClient(activity)
}
