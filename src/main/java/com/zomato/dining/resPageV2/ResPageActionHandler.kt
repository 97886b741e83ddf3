/*
 * Routes values from observed streams to one of five screens, chosen by the integer type given at
 * construction: a restaurant page refresh, a payment status overlay, a location bottom message, a
 * wallet cart action, or a launch into an external payment app. Each branch casts target and the
 * incoming value to the types that branch expects, so a type paired with the wrong target or value
 * throws ClassCastException. The payment branch takes one of two paths. It either turns a
 * UPI-style URI into a Google Pay request JSON for a PaymentsClient, or fires a VIEW intent at the
 * URI, and records a redirection event once either path has started.
 */
package com.zomato.dining.resPageV2

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import com.google.android.apps.nbu.paisa.inapp.client.api.PaymentsClient
import com.google.android.apps.nbu.paisa.inapp.client.api.Wallet
import com.zomato.android.locationkit.data.MessageData
import com.zomato.android.zcommons.overlay.BaseNitroOverlay
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.android.zcommons.refreshAction.data.RefreshResPageV2ActionData
import com.zomato.commons.events.BusEvent
import com.zomato.dining.zomatoPayV3.statusPage.ZPayDiningStatusFragment
import com.zomato.library.locations.address.v2.views.ConfirmLocationFragment
import com.zomato.lifecycle.Observer2
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.walletkit.wallet.cart.ZWalletCartFragment
import com.zomato.walletkit.wallet.utils.resolveAction
import org.json.JSONArray
import org.json.JSONObject
import payments.zomato.paymentkit.PaymentKitConfig
import payments.zomato.paymentkit.models.PackageIntentData
import payments.zomato.paymentkit.paymentszomato.view.PaymentsActivity
import payments.zomato.paymentkit.tracking.PaymentTracker
import java.security.NoSuchAlgorithmException

/**
 * type selects the branch in onChanged and fixes which concrete class target must be; every value
 * outside 0 to 3 falls through to the payment branch.
 */
class ResPageActionHandler<T>(
    val target: Any?,
    val type: Int,
) : Observer2<T> {
    override fun onChanged(obj: T?) {
        when (type) {
            0 -> {
                val fragment = target as ResPageV2Fragment
                // A bus event whose data is not a RefreshResPageV2ActionData is ignored, so no
                // fetch happens.
                val refreshResPageV2ActionData = (obj as BusEvent).data as? RefreshResPageV2ActionData
                if (refreshResPageV2ActionData != null) {
                    val map = mutableMapOf<String, String>()
                    // A missing resId still sends the res_id key, with an empty string as its
                    // value.
                    map["res_id"] = refreshResPageV2ActionData.resId ?: ""
                    fragment.viewModel.fetchPageData(map, true)
                }
            }
            1 -> {
                val fragment = target as ZPayDiningStatusFragment
                val nitroOverlayData = obj as NitroOverlayData
                fragment.overlay?.setItem(nitroOverlayData)
                fragment.overlay?.sizeType = 5
                // Every overlay type other than 0 hides the list; type 1 also empties the adapter.
                fragment.recyclerView?.visibility =
                    if (nitroOverlayData.overlayType != 0) View.GONE else View.VISIBLE
                if (nitroOverlayData.overlayType == 1) {
                    fragment.adapter.clearItems()
                }
            }
            2 -> {
                val fragment = target as ConfirmLocationFragment
                // A null message is forwarded unchanged; when hostRef or what it returns is null,
                // nothing is posted.
                val messageData = obj as MessageData?
                val host = fragment.hostRef?.get()
                host?.searchViewModel?.postBottomMessage(messageData)
            }
            3 -> {
                val fragment = target as ZWalletCartFragment
                val actionItemData = obj as ActionItemData?
                if (actionItemData != null) {
                    // The action is resolved only while the fragment is attached and its activity
                    // is neither finishing nor destroyed, because resolveAction runs against that
                    // activity; serviceType must be set or the !! throws.
                    val baseFragment = if (fragment.isAdded) fragment else null
                    if (baseFragment != null) {
                        val activity = baseFragment.activity
                        if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                            activity.resolveAction(
                                actionItemData = actionItemData,
                                clickEvent = fragment.viewModel,
                                serviceType = fragment.serviceType!!
                            )
                        }
                    }
                }
            }
            else -> {
                // Reached for every type other than 0 to 3.
                val activity = target as PaymentsActivity
                handlePaymentAppRedirection(
                    activity,
                    obj as PackageIntentData?
                )
            }
        }
    }

    /**
     * The guards run in order: a missing or dying activity, then missing data or an empty URI.
     * Each of them ends the method silently, with no tracking event.
     */
    private fun handlePaymentAppRedirection(
        paymentsActivity: PaymentsActivity?,
        packageIntentData: PackageIntentData?
    ) {
        if (paymentsActivity == null) {
            return
        }
        if (paymentsActivity.isFinishing || paymentsActivity.isDestroyed) {
            return
        }
        if (packageIntentData == null || TextUtils.isEmpty(packageIntentData.getUri())) {
            return
        }
        // An SDK payment goes ahead only for the exact package name checked below; an empty or
        // different package returns without launching anything.
        if (packageIntentData.isPaymentThroughSdk) {
            if (TextUtils.isEmpty(packageIntentData.getPackageName()) || packageIntentData.getPackageName() != "com.google.android.apps.nbu.paisa.user") {
                return
            }
            // A false result means the Google Pay request could not be started, so the success
            // event is not tracked.
            if (!handleGooglePay(paymentsActivity, packageIntentData.getUri(), packageIntentData.getRequestCode())) {
                return
            }
        } else {
            if (TextUtils.isEmpty(packageIntentData.getUri())) {
                return
            }
            try {
                // Without a package name the VIEW intent is not pinned to one app, and Android
                // resolves it from the URI alone; the payload is attached as the data extra only
                // when a package is named.
                val intent = Intent("android.intent.action.VIEW", Uri.parse(
                    packageIntentData.getUri()
                ))
                if (!TextUtils.isEmpty(
                        packageIntentData.getPackageName()
                    )
                ) {
                    intent.setPackage(
                        packageIntentData.getPackageName()
                    )
                    val payload = packageIntentData.getPayload()
                    if (payload is String && payload.isNotBlank()) {
                        intent.putExtra(
                            "data",
                            payload
                        )
                    }
                }
                // The request code comes from the data so that the activity can match the result
                // it later receives.
                paymentsActivity.startActivityForResult(intent, packageIntentData.getRequestCode())
            } catch (unused: Exception) {
                // A failure while building or starting the intent, such as no installed app
                // handling the URI, returns before tracking.
                return
            }
        }
        // Reached only after one of the two launch paths has started; the track id is read from
        // the extras of the activity's launching intent and may be null.
        PaymentTracker.trackEvent(
            24,
            "SDKUPIAppRedirectionSuccess",
            paymentsActivity.intent.extras?.getString("track_id"),
            packageIntentData.getUri(),
            null,
            null
        )
    }

    /**
     * Copies the URI's query parameters into a Google Pay request: am, cu and tn go into
     * transactionInfo, and pa, pn, mc, tr and tid go into the UPI method parameters. A parameter
     * that is absent comes back null, and JSONObject.put with a null value removes the key, so
     * that field is left out. For example, ?pa=x@y&am=10.00&cu=INR yields totalPrice 10.00 and
     * currencyCode INR, with no transactionNote.
     */
    private fun returnJsonForGooglePaymentUri(uri: String?): String? {
        val parsedUri = Uri.parse(uri)
        val payeeVpa = parsedUri.getQueryParameter("pa")
        val payeeName = parsedUri.getQueryParameter("pn")
        val mcc = parsedUri.getQueryParameter("mc")
        val transactionId = parsedUri.getQueryParameter("tid")
        val transactionReferenceId = parsedUri.getQueryParameter("tr")
        val transactionNote = parsedUri.getQueryParameter("tn")
        val totalPrice = parsedUri.getQueryParameter("am")
        val currencyCode = parsedUri.getQueryParameter("cu")
        return try {
            JSONObject().apply {
                put("apiVersion", 2)
                put("apiVersionMinor", 0)
                val subJsonObject = JSONObject()
                subJsonObject.put("totalPriceStatus", "FINAL")
                subJsonObject.put("totalPrice", totalPrice)
                subJsonObject.put("currencyCode", currencyCode)
                subJsonObject.put("transactionNote", transactionNote)
                put("transactionInfo", subJsonObject)
                val paymentMethodJson = JSONObject()
                paymentMethodJson.put("type", "UPI")
                val subJsonObject2 = JSONObject()
                subJsonObject2.put("payeeVpa", payeeVpa)
                subJsonObject2.put("payeeName", payeeName)
                subJsonObject2.put("mcc", mcc)
                subJsonObject2.put("transactionReferenceId", transactionReferenceId)
                subJsonObject2.put("transactionId", transactionId)
                paymentMethodJson.put("parameters", subJsonObject2)
                val subJsonObject3 = JSONObject()
                subJsonObject3.put("type", "DIRECT")
                paymentMethodJson.put("tokenizationSpecification", subJsonObject3)
                val allowedPaymentMethods = JSONArray()
                allowedPaymentMethods.put(paymentMethodJson)
                put("allowedPaymentMethods", allowedPaymentMethods)
            }.toString()
        } catch (e: Exception) {
            // Any JSON error is recorded through PaymentTracker, and null is returned in place of
            // the request string.
            PaymentTracker.trackException("returnJsonForGooglePaymentUri", e)
            null
        }
    }

    // Returns false when the Google Pay request could not be started
    private fun handleGooglePay(
        paymentsActivity: PaymentsActivity,
        uri: String?,
        requestCode: Int
    ): Boolean {
        var paymentsClient: PaymentsClient?
        try {
            val paymentDataJson = returnJsonForGooglePaymentUri(uri)
            // The load event is tracked before the client is called, so it is recorded even if
            // loading then fails.
            PaymentTracker.trackEvent(28, "SDKUpiGpayLoadSuccessful", uri, null, null, null)
            // The custom client is used only when the flag is exactly true; null or false falls
            // back to Wallet's client. If the chosen client is null, no request is sent, yet the
            // method still returns true.
            if (PaymentKitConfig.useCustomPaymentsClient == true) {
                paymentsClient = PaymentKitConfig.paymentsClient
                paymentsClient?.loadPaymentData(paymentsActivity, paymentDataJson, requestCode)
            } else {
                paymentsClient = Wallet.getPaymentsClient()
                paymentsClient?.loadPaymentData(paymentsActivity, paymentDataJson, requestCode)
            }
        } catch (e: NoSuchAlgorithmException) {
            // Only NoSuchAlgorithmException becomes false here; any other exception propagates to
            // the caller.
            PaymentTracker.trackException("handleGooglePay", e)
            return false
        }
        return true
    }
}
