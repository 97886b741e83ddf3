/*
 * Gson deserializer for WebBridgePayload that parses a bridge message in two passes. It reads the
 * bridgeName string first and maps it to a parameter class, then parses the params object into
 * that class. callbackId and msgType are copied as plain strings. Missing fields come back as
 * null, and a WebBridgePayload is returned even when every field is null.
 */
package com.quavaren.webkit.webview

import com.application.edition.network.NetworkUtils2
import com.quavaren.webkit.bridges.WebBridgeParams
import com.quavaren.webkit.bridges.clickaction.ClickActionBridgeParams
import com.quavaren.webkit.bridges.http.HttpRequestPayload
import com.quavaren.webkit.bridges.notificationPermission.NotificationPermissionBridgeParams
import com.quavaren.webkit.bridges.offerWall.OfferWallBridgeParams
import com.quavaren.webkit.bridges.payments.PaymentBridgePayload
import com.quavaren.webkit.bridges.permissions.file.FilePermissionBridgePayload
import com.quavaren.webkit.bridges.remindme.RemindMeBridgeParams
import com.quavaren.webkit.bridges.sharedPrefs.SharedPrefWebPayload
import com.quavaren.webkit.bridges.tracking.TrackingBridgeParams
import com.quavaren.webkit.bridges.userAuth.UserAuthWebBridgePayload
import com.quavaren.webkit.bridges.zMoneyWallet.ZMoneyBridgeParams
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class WebBridgeJsonDeserializer : JsonDeserializer<WebBridgePayload> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): WebBridgePayload {
        // A null element gives a null object, so each get below returns null and the resulting
        // payload has all fields null.
        val jsonObject = json?.asJsonObject
        // Gson returns null for a null element, so an absent bridgeName falls to the else branch
        // and leaves payload null.
        val bridgeName =
            NetworkUtils2.getGson().fromJson(jsonObject?.get("bridgeName"), String::class.java)
        // The bridge name decides which class the "params" object is parsed into
        val clazz = when (bridgeName) {
            "getUserDetails" -> WebBridgeParams::class.java
            "cameraPermission" -> WebBridgeParams::class.java
            "filePermission" -> FilePermissionBridgePayload::class.java
            "publishTracking" -> TrackingBridgeParams::class.java
            "shared_prefs" -> SharedPrefWebPayload::class.java
            "clickAction" -> ClickActionBridgeParams::class.java
            "payments" -> PaymentBridgePayload::class.java
            "remindMe" -> RemindMeBridgeParams::class.java
            "userAuthDetails" -> UserAuthWebBridgePayload::class.java
            "offerWall"-> OfferWallBridgeParams::class.java
            "zMoneyWallet" -> ZMoneyBridgeParams::class.java
            "httpRequest" -> HttpRequestPayload::class.java

            "askPushPermission" -> NotificationPermissionBridgeParams::class.java
            else -> null
        }
        // Missing params yield null.
        val payload =
            clazz?.let { NetworkUtils2.getGson().fromJson(jsonObject?.get("params"), it) }

        // These fields do not depend on bridgeName, so messages from unknown bridges still keep
        // their callback id and message type.
        val callbackId =
            NetworkUtils2.getGson().fromJson(jsonObject?.get("callbackId"), String::class.java)
        val messageType =
            NetworkUtils2.getGson().fromJson(jsonObject?.get("msgType"), String::class.java)
        // payload is typed Any, so consumers must cast it to the class chosen above; for example,
        // a "payments" message carries a PaymentBridgePayload.
        return WebBridgePayload(bridgeName, payload, callbackId, messageType)
    }
}
