/*
 * Stamps each analytics event with app version, platform, OS, device and application fields, then
 * pushes it through a shared CleverTap client, and forwards profile maps to that same client. Set
 * cleverTapApi and appVersion beforehand: while the client is null, events and profile updates are
 * silently dropped, though the fields are still written onto the event.
 */
package com.application.zomato.gooutandroid.init.clevertap

import android.os.Build
import com.clevertap.android.sdk.CleverTapAPI
import com.library.zomato.commonskit.commons.CleverTapEvent

object CleverTapHelper {

    var appVersion :String? = null
    var cleverTapApi: CleverTapAPI? = null
    val deviceModel: String = Build.MODEL
    val osVersion: String = Build.VERSION.RELEASE
    val applicationName: String = "District App"
    val osName: String = "Android"


    fun sendEvent(cleverTapEvent: CleverTapEvent) {
        // These keys overwrite any same-named property the caller set, and AppVersion is stored as
        // null if appVersion was never assigned.
        cleverTapEvent.eventProperties["AppVersion"] = appVersion
        cleverTapEvent.eventProperties["Platform"] = "Mobile"
        cleverTapEvent.eventProperties["os"] = osName
        cleverTapEvent.eventProperties["OSVersion"] = osVersion
        cleverTapEvent.eventProperties["DeviceModel"] = deviceModel
        cleverTapEvent.eventProperties["Application"] = applicationName

        cleverTapApi?.pushEvent(cleverTapEvent.eventName, cleverTapEvent.eventProperties)
    }

    // Sends the event with its extras merged over its own properties.
    fun trackEvent(cleverTapEvent: CleverTapEvent) {
        cleverTapEvent.eventProperties.putAll(cleverTapEvent.extras)
        sendEvent(cleverTapEvent)
    }

        fun updateProfile(profileInfo: Map<String, Any?>){
            cleverTapApi?.run { pushProfile(profileInfo) }
        }
    }
