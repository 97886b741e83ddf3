/*
 * Sends app error reports to Jumbo and supplies in-app update data for the feedback service.
 * reportError fills one AppErrorMetric builder with the event name, device, OS and network
 * details, then hands the built metric to Jumbo. The network context must be set up before any
 * report is made. fetchInAppUpdateData parses through EditionServices and returns null when the
 * result is not InAppUpdateResponseData.
 */
package com.jalmevel.dining.di

import android.os.Build
import com.library.zomato.commonskit.EditionServices
import com.library.zomato.commonskit.initializers.CommunicatorProvider
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.AppErrorMetric
import com.zomato.appupdate.helpers.FeedbackService
import com.zomato.appupdate.network.data.InAppUpdateResponseData
import com.zomato.commons.network.NetworkConfigHolder
import com.zomato.commons.network.NetworkInitializer
import com.zomato.commons.network.utils.NetworkUtils

class ErrorReporterImpl : FeedbackService {
    override fun reportError(
        ename: String,
        e: Throwable?,
        map: java.util.HashMap<String, String>?
    ) {
        Jumbo.trackAppErrorMetric(
            AppErrorMetric.Builder().apply {
                eventName = ename
                appName = EditionServices.getNetworkConfig()
                // Throws if the communicator has not been initialised yet
                CommunicatorProvider.communicator
                appType = NetworkConfigHolder.getName("Edition")
                // Manufacturer and model are joined by a single space, so a manufacturer "A" with
                // model "B" gives "A B".
                deviceName = String.format("%s %s", Build.MANUFACTURER, Build.MODEL)
                osVersion = Build.VERSION.SDK_INT.toString()
                // The !! makes reportError throw NullPointerException whenever NetworkInitializer
                // has no app context yet.
                networkType = NetworkUtils.getMobileNetworkGeneration(NetworkInitializer.appContext!!)
                carrierName = NetworkUtils.getCarrierNameForApp()
                isInternetConnected = NetworkUtils.isConnectedToNetwork()
                // A null throwable leaves stackTrace null rather than empty.
                stackTrace = e?.stackTraceToString()
                // Kotlin's toString works on a nullable receiver, so a null map is sent as the
                // text "null", and a filled map is sent as "{key=value, ...}".
                errorMessage = map.toString()
            }.build(),
            // The report is not tied to a screen.
            null
        )
    }

    override fun fetchInAppUpdateData(): InAppUpdateResponseData? {
        return EditionServices.fromJson(InAppUpdateResponseData::class.java, "") as? InAppUpdateResponseData
    }

}
