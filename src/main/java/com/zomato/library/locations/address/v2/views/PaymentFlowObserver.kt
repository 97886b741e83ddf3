/*
 * Dispatches on kind, casting target and value to the types that kind expects, so one observer
 * class serves several screens. Kind 1 fills a gift-card customisation header from HeaderData.
 * Kind 2 returns an ADCB touch-point value to the caller as an activity result and finishes. Any
 * other kind launches a wallet flow from PaymentsActivity for the wallet type in
 * WalletInvokeFlowData. Wallet launches use the activity's walletInvokeRequestCode, so their
 * results come back to PaymentsActivity under that code. A target or value of the wrong type makes
 * the cast throw.
 */
package com.zomato.library.locations.address.v2.views

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import com.application.zomato.district.R
import com.zomato.android.zcommons.genericForm.GenericFormButtonClickListener
import com.zomato.dining.resPageV2.ResPageClickListener
import com.zomato.ui.atomiclib.data.text.TextSizeData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.lib.data.action.HeaderData
import com.zomato.walletkit.giftCard.purchaseFlow.ui.GiftCardCustomisationFragment
import com.zomato.walletkit.wallet.ZWalletActivity
import com.zomato.walletkit.wallet.ZWalletPageType
import com.zomato.walletkit.WalletKitUrls
import com.zomato.lifecycle.Observer
import payments.zomato.paymentkit.PaymentKitConfig
import payments.zomato.paymentkit.adcbtouchpoints.view.ADCBTouchPointsActivity
import payments.zomato.paymentkit.models.WalletInvokeFlowData
import payments.zomato.paymentkit.paymentszomato.view.PaymentsActivity
import payments.zomato.paymentkit.paymentszomato.utils.PaytmHelper
import payments.zomato.paymentkit.wallets.AmazonPayHelper

class PaymentFlowObserver(val target: Any?, val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                // Kind 0 forwarded a confirm event through a host interface the confirm-location
                // page does not have, and nothing builds this observer with kind 0: it does nothing.
            }
            1 -> {
                // The value may be null; a null HeaderData still sets the title, with null text,
                // and skips the button setup.
                val dt = value as HeaderData?
                val c = target as GiftCardCustomisationFragment
                // The back button listener is set again on every emission, whatever the value
                // holds.
                c.backButton?.setOnClickListener(GenericFormButtonClickListener(c, 8))
                val titleView = c.headerTitle
                if (titleView != null) {
                    ViewUtils.setTextData(titleView, ZTextData.Companion.create(35, dt?.title))
                }
                if (dt != null) {
                    val buttonList = dt.buttonList
                    if (buttonList != null) {
                        // Only the first button in the list is shown; getItemSafely gives null for
                        // an empty list, which leaves the header button untouched.
                        val buttonData = AndroidUtils.getItemSafely(0, buttonList)
                        if (buttonData != null) {
                            val font = buttonData.font
                            // A missing font is replaced with semibold "400" by writing into
                            // buttonData itself, before setButtonData reads it.
                            buttonData.font = font ?: TextSizeData("semibold", "400")
                            c.headerButton?.setButtonData(buttonData, R.dimen.sushi_spacing_micro)
                            c.headerButton?.setOnClickListener(ResPageClickListener(c, buttonData, 1))
                        }
                    }
                }
            }
            2 -> {
                val touchPoint = value as Float?
                val c = target as ADCBTouchPointsActivity
                // A null touch point still returns RESULT_OK, with an empty map; a touch point of
                // 12.5f is sent as "12.5".
                val map = HashMap<String, String>()
                if (touchPoint != null) {
                    map["touchpoint"] = touchPoint.toString()
                }
                val intent = Intent()
                intent.putExtra("extra_eligibility_info", map)
                c.setResult(Activity.RESULT_OK, intent)
                c.finish()
            }
            else -> {
                val data = value as WalletInvokeFlowData?
                val paymentsActivity = target as PaymentsActivity
                // The flow runs only while PaymentsActivity is neither finishing nor destroyed;
                // otherwise the emission is dropped.
                val activity = if (!paymentsActivity.isFinishing and !paymentsActivity.isDestroyed) paymentsActivity else null
                if (activity != null) {
                    // From here the value must be non-null, or a NullPointerException is thrown. A
                    // null walletType, or one that matches no branch below, launches nothing.
                    data!!
                    val walletType = data.walletType
                    if (walletType != null) {
                        val requestCode = paymentsActivity.walletInvokeRequestCode
                        when (walletType) {
                            "ppi_wallet" -> {
                                // Without a wallet kit communicator, the whole onChanged returns
                                // and no wallet page opens.
                                if (PaymentKitConfig.walletKitCommunicator == null) {
                                    return
                                }
                                val serviceType = PaymentKitConfig.globalServiceType
                                val launchActivity = if (!activity.isFinishing and !activity.isDestroyed) activity else null
                                if (launchActivity != null) {
                                    // Opens the wallet on its add-money page, prefilled with the
                                    // minimum amount and carrying the source and track id.
                                    val initModel = ZWalletActivity.InitModel(
                                        pageType = ZWalletPageType.ADD_MONEY,
                                        deeplinkQueryParams = hashMapOf<String, Any>("service_type" to data.walletServiceType.toString()),
                                        amount = data.minAmount,
                                        source = data.source,
                                        trackId = data.trackId
                                    )
                                    // A null global service type is tagged as an empty string.
                                    val walletServiceType = WalletKitUrls.buildTag(serviceType.orEmpty())
                                    val intent = Intent(launchActivity, ZWalletActivity::class.java)
                                    intent.putExtra("KEY_CONFIG", initModel)
                                    intent.putExtra("x-service-type", walletServiceType)
                                    activity.startActivityForResult(intent, requestCode)
                                }
                            }
                            "amazon_pay_later", "amazon_pay" -> {
                                // Both Amazon Pay variants go through the same helper, with the
                                // fixed "insufficient_balance" argument.
                                AmazonPayHelper.launchAmazonPay(
                                    activity, requestCode, "insufficient_balance", data.payUrl,
                                    data.packageName, data.walletType, data.orderId
                                )
                            }
                            "paytm" -> {
                                // A null version means no intent is built, and the failure handler
                                // below runs with no stack trace.
                                val paytmVersion = PaytmHelper.getPaytmVersion(activity)
                                val intent: Intent?
                                if (paytmVersion == null) {
                                    intent = null
                                } else {
                                    // Compares the installed Paytm version with 8.6.0, part by part
                                    val signum: Int
                                    // The literal "8.6.0" is never empty, so only the installed
                                    // version decides this check; an empty version counts as
                                    // newer, with signum 1.
                                    if (!TextUtils.isEmpty(paytmVersion) && !TextUtils.isEmpty("8.6.0")) {
                                        val versionParts = Regex("\\.").split(paytmVersion, 0)
                                        val targetParts = Regex("\\.").split("8.6.0", 0)
                                        var i = 0
                                        // Skips the leading parts that match as text; for "8.5.1"
                                        // the loop stops at index 1.
                                        while (i < versionParts.size && i < targetParts.size &&
                                            versionParts[i].equals(targetParts[i], ignoreCase = true)
                                        ) {
                                            i++
                                        }
                                        signum = if (i < versionParts.size && i < targetParts.size) {
                                            Integer.signum(
                                                Integer.valueOf(versionParts[i]).compareTo(Integer.valueOf(targetParts[i]))
                                            )
                                        } else {
                                            Integer.signum(versionParts.size - targetParts.size)
                                        }
                                    } else {
                                        signum = 1
                                    }
                                    // Versions below 8.6.0 open the splash screen, with payment
                                    // details packed in a "bill" bundle. Version 8.6.0 and above
                                    // open the recharge payment activity, with the details as flat
                                    // extras.
                                    if (signum < 0) {
                                        intent = Intent()
                                        val bundle = Bundle()
                                        val amount = data.amount
                                        if (amount != null) {
                                            // The amount is left out of the bundle when it is
                                            // absent.
                                            bundle.putDouble("nativeSdkForMerchantAmount", amount.toDouble())
                                        }
                                        bundle.putString("orderid", data.orderId)
                                        bundle.putString("txnToken", data.txnToken)
                                        bundle.putString("mid", data.mid)
                                        intent.putExtra("paymentmode", 2)
                                        intent.putExtra("bill", bundle)
                                        intent.component = ComponentName("net.one97.paytm",
                                            "net.one97.paytm.AJRJarvisSplash")
                                    } else {
                                        intent = Intent()
                                        intent.putExtra("paymentmode", 2)
                                        intent.putExtra("enable_paytm_invoke", true)
                                        intent.putExtra("paytm_invoke", true)
                                        intent.putExtra("price", data.price)
                                        intent.putExtra("nativeSdkEnabled", true)
                                        intent.putExtra("orderid", data.orderId)
                                        intent.putExtra("txnToken", data.txnToken)
                                        intent.putExtra("mid", data.mid)
                                        intent.component = ComponentName("net.one97.paytm",
                                            "net.one97.paytm.AJRRechargePaymentActivity")
                                    }
                                }
                                // If the Paytm screen can't be started, for example when that
                                // component isn't installed, the exception's stack trace goes to
                                // the failure handler instead of escaping.
                                intent?.let {
                                    try {
                                        activity.startActivityForResult(it, requestCode)
                                    } catch (e: Exception) {
                                        PaytmHelper.handlePaytmFailure(data, activity, Log.getStackTraceString(e))
                                    }
                                } ?: PaytmHelper.handlePaytmFailure(data, activity, null)
                            }
                        }
                    }
                }
            }
        }
    }
}
