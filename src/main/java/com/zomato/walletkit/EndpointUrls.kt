/*
 * Resolves wallet and gift card endpoint kinds to full URLs by joining each relative path to the
 * base URL that NetworkConfigHolder holds for a service type. It also parses query-param strings
 * into string maps, reports page failures, and builds overlay states. Every failure report ends in
 * logError, which files an app error through AppErrorReporter and passes any exception to the
 * communicator set on WalletKitUrls. While that communicator is null, exceptions are not logged
 * and the page-shown event is not tracked.
 */
package com.zomato.walletkit

import android.content.Context
import android.net.ConnectivityManager
import com.zomato.android.zcommons.faq.helpers.RefreshClickListener
import com.zomato.android.zcommons.init.CommunicatorHolder
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.android.zcommons.utils.CommonsMapUtils
import com.zomato.commons.network.NetworkConfigHolder
import com.zomato.district.jumbo.helpers.AppErrorReporter
import java.util.HashMap
import java.util.LinkedHashMap

object EndpointUrls {

    /**
     * Paths are relative, with no leading slash, and buildEndpointUrl appends them unchanged to
     * the service's base URL.
     */
    val endpointPaths = mapOf(
        WalletKitEndpointType.DASHBOARD_ENDPOINT to "gw/payments/acme_wallet/dashboard",
        WalletKitEndpointType.TRANSACTIONS_ENDPOINT to "gw/payments/acme_wallet/transactions",
        WalletKitEndpointType.ADD_MONEY_CART_ENDPOINT to "gw/payments/acme_wallet/add_money",
        WalletKitEndpointType.ADD_MONEY_CART_MAKE_ENDPOINT to "gw/payments/acme_wallet/order/make",
        WalletKitEndpointType.ADD_MONEY_CART_PAYMENT_STATUS_ENDPOINT to "gw/payments/acme_wallet/get_payment_status",
        WalletKitEndpointType.INTRO_PAGE_ENDPOINT to "gw/payments/in/acme_money_v2/intro",
        WalletKitEndpointType.CUSTOMISATION_PAGE_ENDPOINT to "gw/gift-cards/order/customization-page",
        WalletKitEndpointType.ORDER_SUMMARY_PAGE_ENDPOINT to "gw/gift-cards/order/details",
        WalletKitEndpointType.ORDER_HISTORY_PAGE_ENDPOINT to "gw/gift-cards/order/history",
        WalletKitEndpointType.GIFT_CARD_LANDING_PAGE_ENDPOINT to "gw/gift-cards/order/landing-page",
        WalletKitEndpointType.GIFT_CARD_CART_PAGE_ENDPOINT to "gw/gift-cards/order/cart",
        WalletKitEndpointType.GIFT_CARD_PLACE_ORDER_ENDPOINT to "gw/gift-cards/order/place",
        WalletKitEndpointType.GIFT_CARD_PAYMENT_STATUS_ENDPOINT to "gw/gift-cards/order/payment-status"
    )

    /**
     * Null or empty input, or any exception while parsing, returns an empty map. A parse exception
     * is logged only when a communicator is set. Null values are kept as null rather than becoming
     * the text "null".
     */
    fun parseParams(params: String?): HashMap<String, String?> {
        try {
            if (!params.isNullOrEmpty()) {
                // Typed Any? because fillDecimalMap fills it with parsed values of mixed types,
                // which are turned into strings below.
                val map = HashMap<String, Any?>()
                CommonsMapUtils.fillDecimalMap(params, map)
                // Numbers come back as BigDecimal, so 2.0 is sent as "2", not "2.0".
                return map.mapValuesTo(HashMap()) { it.value?.toString() }
            }
        } catch (e: Exception) {
            WalletKitUrls.communicator?.logException(e)
        }
        // Callers always get a mutable map, never null. The LinkedHashMap satisfies the HashMap
        // return type.
        return LinkedHashMap()
    }

    /**
     * Plain concatenation with no separator: a base of "B" with DASHBOARD_ENDPOINT gives
     * "Bgw/payments/acme_wallet/dashboard".
     */
    fun buildEndpointUrl(
        serviceType: String,
        endPointType: WalletKitEndpointType
    ) = "${NetworkConfigHolder.getBaseUrl(serviceType)}${endpointPaths[endPointType]}"

    // The names the gift card repository and API read the same URL by.
    fun getUrl(serviceType: String, endpointType: WalletKitEndpointType) = buildEndpointUrl(serviceType, endpointType)

    fun getEndpoint(serviceType: String, endpointType: WalletKitEndpointType) = buildEndpointUrl(serviceType, endpointType)

    fun getEndpointUrl(serviceType: String, endpointType: WalletKitEndpointType) = buildEndpointUrl(serviceType, endpointType)

    // A page's failed call as the money intro page reports it: the same app error as logError.
    fun trackScreenShown(
        className: String,
        errorBody: String?,
        apiUrl: String? = null,
        errorMessage: String? = null,
        connStatusCode: String? = null,
        exception: Throwable? = null,
    ) = logError(className, errorBody, apiUrl, errorMessage, caughtExceptionObject = exception, statusCode = connStatusCode)

    // A gift card page's failed call, by the page's name and the failure's message.
    fun trackScreenShown(screenName: String, message: String?) = logError(screenName, message)

    /**
     * Reports a wallet page's failure as an app error: the message with, when known, the endpoint,
     * the server's message and status code; an exception also goes to the app's crash log.
     */
    fun logError(
        screenName: String,
        message: String?,
        endpoint: String? = null,
        responseMessage: String? = null,
        caughtExceptionObject: Throwable? = null,
        statusCode: String? = null,
        error: Throwable? = null,
    ) {
        // When both are given, caughtExceptionObject wins over error. The third trackScreenShown
        // overload passes its exception as error.
        val exception = caughtExceptionObject ?: error
        // Only known parts are joined. For example, endpoint "e" and status "500" give
        // "endpoint=e, status=500". With nothing known the result is "", which becomes null at the
        // report below.
        val details = listOfNotNull(
            endpoint?.let { "endpoint=$it" },
            responseMessage?.let { "response=$it" },
            statusCode?.let { "status=$it" },
            exception?.let { "exception=${it.javaClass.name}" },
        ).joinToString(", ")
        // A null message is reported as an empty string, and the screen name goes as the last
        // argument.
        AppErrorReporter.reportAppError(
            "EVENT_NAME_WALLET_KIT_ERROR",
            message.orEmpty(),
            details.ifEmpty { null },
            screenName
        )
        // Only the exception reaches the crash log, and only while a communicator is set.
        exception?.let { WalletKitUrls.communicator?.logException(it) }
    }

    /**
     * The flags are checked in the order progress, error, no-data, and the first true one wins.
     * With all three false, NitroOverlayData keeps its own defaults.
     */
    fun buildNitroOverlayData(
        showProgressBar: Boolean = false,
        showErrorView: Boolean = false,
        showNoDataView: Boolean = false,
        retryClickHandler: () -> Unit = { },
    ) = NitroOverlayData().apply {
        if (showProgressBar) {
            overlayType = 2
            progressBarType = 1
            sizeType = 1
        } else if (showErrorView) {
            overlayType = 0
        } else if (showNoDataView) {
            overlayType = 1
            sizeType = 1
            // Connectivity is read once, when the overlay is built, so ncvType reflects the
            // network at that moment rather than later.
            val connectivityManager =
                CommunicatorHolder.application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            // 1 when the device is connected, 0 otherwise
            ncvType = if (activeNetworkInfo != null && activeNetworkInfo.isConnected) 1 else 0
            // Only the no-data overlay gets the retry handler. The progress and error overlays
            // built here carry no refresh listener.
            ncvRefreshClickListener = RefreshClickListener {
                retryClickHandler.invoke()
            }
        }
    }

    /**
     * When an exception or error is passed, it is first filed through logError with its message
     * and apiUrl. The page-shown event is tracked only while a communicator is set, with a null
     * serviceType sent as "".
     */
    fun trackScreenShown(
        screenType: String,
        serviceType: String? = null,
        populationMode: String? = "",
        country: String? = null,
        exception: Throwable? = null,
        defMsg: String? = null,
        apiUrl: String? = null,
        error: Throwable? = null
    ) {
        // A page that failed with an exception is reported as an app error as well.
        (exception ?: error)?.let { logError(screenType, it.message, endpoint = apiUrl, error = it) }
        // Without a communicator the kit is treated as not set up, so no event is sent.
        if (WalletKitUrls.communicator != null) {
            AppErrorReporter.trackEvent(
                "EVENT_NAME_NCV_ON_WALLET_KIT_PAGE_SHOWN",
                serviceType ?: "", populationMode, screenType
            )
        }
    }
}
