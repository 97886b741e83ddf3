/*
 * Adds shared headers to each outgoing request and, for configs flagged for a dev or edge gateway,
 * rewrites the URL before passing the request down the chain. Every switch comes from
 * NetworkConfigHolder.accessor.getConfig(tag). Theme, appearance, system theme, location token and
 * routing context are read from BasePreferencesManager on each call, so a changed preference
 * applies from the next request on. Later header() calls replace earlier values of the same name,
 * so the order of steps decides which value is sent.
 */
package com.zomato.commons.network.interceptors

import android.content.Context
import android.view.accessibility.AccessibilityManager

import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.AppInfo
import com.zomato.commons.network.NetworkConfigHolder

import okhttp3.Request
import okhttp3.Response
import okhttp3.Interceptor.Chain
import okhttp3.Interceptor

/**
 * tag selects the per-client network config; the same tag is passed to AppInfo when it adds the
 * app info headers.
 */
class CommonHeadersInterceptor(val tag: String) : Interceptor {
    override fun intercept(chain: Chain): Response {
        val request: Request = chain.request()
        val builder = request.newBuilder()
        AppInfo.addAppInfoHeaders(builder, tag)
        NetworkConfigHolder.communicator?.onRequestIntercepted()
        // Because this header is set explicitly, OkHttp does not add its own gzip handling and
        // will not decompress the response body itself.
        builder.header("Accept-Encoding", "br, gzip")
        if (NetworkConfigHolder.accessor.getConfig(tag).useDevGateway) {
            val requestUrl = request.url.toString()
            val e2eeRoutingContext = BasePreferencesManager.getString(
                "ZDEV_GATEWAY_ROUTING_CONTEXT",
                "",
            )
            if (e2eeRoutingContext.length > 0) {
                // addHeader appends rather than replaces, so a routing_context already on the
                // request is kept alongside this one.
                builder.addHeader("routing_context", e2eeRoutingContext)
            }
            // Gateway URLs are pointed at the dev API host unless another base URL is configured
            if (requestUrl.contains("/gw/", false)) {
                val gatewayHost = requestUrl.substringAfterLast("https://").substringBefore("/gw/").substringBefore("/")
                val baseUrl = NetworkConfigHolder.accessor.getConfig(tag).baseUrlPair?.first ?: ""
                // The host is rewritten only when no base URL is configured or the base URL
                // already points at the dev API host.
                if (baseUrl.length <= 0 || baseUrl == "https://api.internal.example/") {
                    builder.url(
                        requestUrl.replace(gatewayHost, "api.internal.example", false),
                    )
                }
            } else if (requestUrl.contains("/gateway/", false)) {
                val gatewayHost = requestUrl.substringAfterLast("https://").substringBefore("/gateway/").substringBefore("/")
                val baseUrl = NetworkConfigHolder.accessor.getConfig(tag).baseUrlPair?.first ?: ""
                if (baseUrl.length <= 0 || baseUrl == "https://api.internal.example/") {
                    builder.url(
                        requestUrl.replace(gatewayHost, "api.internal.example", false),
                    )
                }
            }
        }

        if (NetworkConfigHolder.accessor.getConfig(tag).useEdgeGateway) {
            val requestUrl = request.url.toString()
            if (requestUrl.contains("/gw/", false)) {
                builder.url(
                    requestUrl.replace(requestUrl.substringAfterLast("edge.internal.example").substringBefore("/gw/"), "", false),
                )
            }
        }

        if (NetworkConfigHolder.accessor.getConfig(tag).useProtobuf) {
            // Any Accept value already on the builder is dropped, so only the protobuf type is
            // requested.
            builder.removeHeader("Accept")
            builder.header("Accept", "application/x-protobuf")
        }

        val theme = BasePreferencesManager.getString("theme", "default")
        builder.header("X-APP-THEME", theme)

        val appearance = BasePreferencesManager.getString("app_appearance", "LIGHT")
        builder.header("X-APP-APPEARANCE", appearance)

        val systemTheme = BasePreferencesManager.getString(
            "system_theme",
            "UNSPECIFIED",
        )
        builder.header("X-SYSTEM-APPEARANCE", systemTheme)

        val locationToken = BasePreferencesManager.getString(
            "x-location-token",
            "",
        )
        // An empty stored token means no location header is sent.
        if (locationToken.length > 0) {
            builder.header("x-location-token", locationToken)
        }

        val context = ResourceUtils.getContext()
        // Any failure while reading the accessibility service is reported, and the header then
        // falls back to 0.
        val isAccessibilityEnabled: Boolean = try {
            val manager: AccessibilityManager? =
                context.applicationContext?.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager
            manager?.isTouchExplorationEnabled ?: false
        } catch (exception: Exception) {
            NetworkConfigHolder.communicator?.reportException()
            false
        }
        builder.header(
            "X-Accessibility-Voice-Over-Enabled",
            if (isAccessibilityEnabled) "1" else "0",
        )
        // The original method and body are set again on the builder before the request is built.
        builder.method(request.method, request.body)
        return chain.proceed(builder.build())
    }
}
