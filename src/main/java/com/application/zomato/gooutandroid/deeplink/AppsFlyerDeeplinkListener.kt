/*
 * Receives an AppsFlyer deep-link result and reports the outcome through the weakly held
 * communicator, whose callbacks are skipped silently once it has been collected. On FOUND with a
 * non-null link value, each key of the click event is added to a map, and that map is passed to
 * DeeplinkUtils to extend the link before it is delivered as resolved. NOT_FOUND and error
 * statuses send a debug event with the result text and then report failure.
 */
package com.application.zomato.gooutandroid.deeplink

import com.application.edition.commons.crashlogger.CrashLogger
import com.application.edition.commons.utils.DeeplinkUtils
import com.appsflyer.deeplink.DeepLink
import com.appsflyer.deeplink.DeepLinkListener
import com.appsflyer.deeplink.DeepLinkResult
import com.zomato.district.jumbo.tables.AppDebugEvents
import java.lang.ref.WeakReference

class AppsFlyerDeeplinkListener(
    private val communicator: WeakReference<DeeplinkCommunicator>
): DeepLinkListener {
    override fun onDeepLinking(result: DeepLinkResult) {
        when(result.status) {
            DeepLinkResult.Status.FOUND -> {
                var deepLinkString: String? = result.deepLink.deepLinkValue
                val deepLink: DeepLink? = result.deepLink
                if (deepLinkString != null) {
                    val foundDeepLink = deepLink!!
                    try {
                        val jo = foundDeepLink.clickEvent
                        val params = LinkedHashMap<String, Any?>()
                        jo.keys().forEach {
                            // Each value is stored as its toString text, so nested JSON values
                            // reach the helpers as strings.
                            params[it] = jo[it].toString()
                        }
                        // Query appending runs first, and placeholder replacement then works on
                        // the appended link.
                        var updatedDeeplink = DeeplinkUtils.appendQueryParams(deepLinkString, params)
                        updatedDeeplink = DeeplinkUtils.replacePlaceholders(updatedDeeplink, params)
                        deepLinkString = updatedDeeplink
                    } catch (e: Exception) {
                        // deepLinkString is reassigned only after both helpers succeed, so on any
                        // exception the unmodified link value is still delivered below.
                        CrashLogger.logException(e)
                    }
                    communicator.get()?.onDeeplinkResolved(deepLinkString)
                } else {
                    //Deep Link Not Found - Deeplink does not exist
                    if (communicator.get()?.isViewAttached() == true) {
                        communicator.get()?.onDeeplinkFailed()
                    }
                }
            }

            DeepLinkResult.Status.NOT_FOUND -> {
                //Deep Link Not Found
                AppDebugEvents.builder("APPSFLYER_ON_DEEP_LINKING_DEEPLINK_NOT_FOUND")
                    .putMetadata("params", result.toString()).build().send()
                communicator.get()?.onDeeplinkFailed()
            }

            else -> {
                //Deep Link error
                AppDebugEvents.builder("APPSFLYER_ON_DEEP_LINKING_ERROR")
                    .putMetadata("params", result.toString()).build().send()
                communicator.get()?.onDeeplinkFailed()
            }
        }
    }
}
