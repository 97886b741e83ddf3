/*
 * Receives AppsFlyer deep-link results. Every result is first recorded as a debug event with its
 * string form. Only a FOUND result carrying a deep-link value is then opened, as an ACTION_VIEW
 * intent started through IntentUtils.
 */
package com.application.zomato.gooutandroid.init.appsflyer

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.appsflyer.deeplink.DeepLinkListener
import com.appsflyer.deeplink.DeepLinkResult
import com.zomato.android.zcommons.utils.IntentUtils
import com.zomato.district.jumbo.tables.AppDebugEvents

class AppsFlyerDeepLinkHandler(val context: Context): DeepLinkListener {

    companion object {}

    override fun onDeepLinking(result: DeepLinkResult) {
        AppDebugEvents.Companion.Builder()
            .setEventName("APPSFLYER_ON_DEEP_LINKING")
            .putMetadata("params", result.toString())
            .build()
            .send()
        if (result.status == DeepLinkResult.Status.FOUND) {
            // A found result without a value stops here, after its debug event has been sent.
            val deepLinkValue = result.deepLink?.deepLinkValue ?: return
            val deepLink = Uri.parse(deepLinkValue)
            val intent = Intent(Intent.ACTION_VIEW, deepLink)
            IntentUtils.startActivitySafely(context, intent)
        }
    }
}
