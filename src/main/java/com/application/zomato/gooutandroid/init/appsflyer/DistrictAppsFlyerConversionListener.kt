/*
 * Records each AppsFlyer attribution and conversion callback as an app debug event named after
 * that callback, with the argument's string form under "params". Nothing else is done with the
 * data. Because toString is called on a nullable argument, a null one is recorded as the text
 * "null" instead of throwing.
 */
package com.application.zomato.gooutandroid.init.appsflyer

import com.appsflyer.AppsFlyerConversionListener
import com.zomato.district.jumbo.tables.AppDebugEvents

class DistrictAppsFlyerConversionListener: AppsFlyerConversionListener {

    override fun onAppOpenAttribution(p0: MutableMap<String, String>?) {
        AppDebugEvents.Companion.Builder()
            .setEventName("APPSFLYER_ON_APP_OPEN_ATTRIBUTION")
            .putMetadata("params", p0.toString())
            .build()
            .send()
    }

    override fun onAttributionFailure(p0: String?) {
        AppDebugEvents.Companion.Builder()
            .setEventName("APPSFLYER_ON_ATTRIBUTION_FAILURE")
            .putMetadata("params", p0.toString())
            .build()
            .send()
    }

    override fun onConversionDataFail(p0: String?) {
        AppDebugEvents.Companion.Builder()
            .setEventName("APPSFLYER_ON_CONVERSION_DATA_FAIL")
            .putMetadata("params", p0.toString())
            .build()
            .send()
    }

    override fun onConversionDataSuccess(p0: MutableMap<String, Any>?) {
        AppDebugEvents.Companion.Builder()
            .setEventName("APPSFLYER_ON_CONVERSION_DATA_SUCCESS")
            .putMetadata("params", p0.toString())
            .build()
            .send()
    }
}
