/*
 * Turns wallet and gift card deeplinks into intents for the matching screens and starts them.
 * handleDeeplink parses the URI, switches on its host and first path segment, and copies the query
 * parameters into an extras map for the intent. launchIntent then starts that intent only from a
 * live Activity. When no intent was built, launchIntent hands the raw deeplink to DeeplinkRouter,
 * but only while WalletKitUrls.communicator is set, so otherwise the link is dropped.
 */
package com.zomato.walletkit.wallet.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.application.zomato.gooutandroid.deeplink.DeeplinkRouter
import com.zomato.commons.network.utils.NetworkUtils
import com.zomato.walletkit.WalletKitUrls
import com.zomato.walletkit.giftCard.balancePage.view.GiftCardBalanceActivity
import com.zomato.walletkit.giftCard.purchaseFlow.ui.GiftCardLandingPageActivity
import com.zomato.walletkit.giftCard.purchaseFlow.ui.GiftCardPageType
import com.zomato.walletkit.giftCard.purchaseFlow.ui.PurchaseGiftCardActivity
import com.zomato.walletkit.money.intro.ZomatoMoneyIntroPageActivity
import com.zomato.walletkit.wallet.ZWalletActivity
import com.zomato.walletkit.wallet.ZWalletPageType

/**
 * Starts intent from the context's Activity, for a result when requestCode is non-null; if intent
 * is null, it routes deeplink instead.
 */
fun launchIntent(deeplink: String, context: Context?, intent: Intent?, requestCode: Int?) {
    (context as? Activity)?.let { activity ->
        when {
            // Non-Activity contexts and finishing or destroyed activities become null here, so the
            // chain below is skipped and nothing launches.
            activity.isFinishing or activity.isDestroyed -> {
                null
            }
            else -> activity
        }
    }?.let {
        if (intent != null) {
            if (requestCode != null) {
                it.startActivityForResult(intent, requestCode)
            } else {
                it.startActivity(intent)
            }
        }
        else {
            // With no communicator set, a deeplink that built no intent is dropped without any
            // launch.
            if(WalletKitUrls.communicator!=null) {
                DeeplinkRouter.openDeeplink(it, deeplink)
            }
        }
    }
}

// Opens the wallet and gift card screens; any other deeplink is passed on to the app's deeplink router.
fun handleDeeplink(itemUrl: String, context: Context, requestCode: Int?, serviceType: String) {
    // Inside this block, it refers to the context, which the else branch passes to DeeplinkRouter.
    context.let {
        val uri = Uri.parse(itemUrl)
        var intent: Intent? = null

        when (uri.host) {
            "wallet" -> {
                val pathSegments = uri.pathSegments
                // A missing first segment, or one not listed below, leaves intent null, so
                // launchIntent falls back to the router with the full URL.
                val pageType = pathSegments.getOrNull(0)
                pageType?.let {
                    when (it) {
                        "money_intro" -> {
                            // A query key without a value is passed as an empty string.
                            val extras = HashMap(NetworkUtils.getQueryMap(uri.query).mapValues { it.value.orEmpty() })
                            intent = ZomatoMoneyIntroPageActivity.createIntent(context, extras, serviceType)
                        }

                        "dashboard" -> {
                            val extras = NetworkUtils.getQueryMap(uri.query)
                            // The HashMap handed on is a copy of the parsed query.
                            intent = ZWalletActivity.createIntent(context, HashMap<String, Any?>(extras), ZWalletPageType.DASHBOARD, serviceType)
                        }

                        "add_money" -> {
                            val extras = NetworkUtils.getQueryMap(uri.query)
                            intent = ZWalletActivity.createIntent(context, HashMap<String, Any?>(extras), ZWalletPageType.ADD_MONEY, serviceType)
                        }

                        "auto_add_mandate" -> {
                            // Opens the ADD_MONEY page type, just as add_money does.
                            val extras = NetworkUtils.getQueryMap(uri.query)
                            intent = ZWalletActivity.createIntent(
                                context,
                                HashMap<String, Any?>(extras),
                                ZWalletPageType.ADD_MONEY,
                                serviceType
                            )
                        }
                        }
                    }

                    // Runs for every wallet URL, matched or not, and passes requestCode through
                    // for a result launch.
                    launchIntent(itemUrl, context, intent,requestCode)
                }

            "gift_card"-> {
                val pathSegments = uri.pathSegments
                val pageType = pathSegments.getOrNull(0)
                pageType?.let {
                    // source is read once for all gift card pages and is null when the query lacks
                    // it.
                    val source = uri.getQueryParameter("source")
                    when (it) {
                        "customization" -> {
                            val extras = NetworkUtils.getQueryMap(uri.query) as HashMap<String, Any?>
                            intent = PurchaseGiftCardActivity.createIntent(context, extras, GiftCardPageType.CUSTOMISATION, source, serviceType)
                        }

                        "details" -> {
                            val orderId = uri.getQueryParameter("order_id")
                            // Without a non-empty order_id no intent is built, and the URL takes
                            // launchIntent's router path.
                            if (!orderId.isNullOrEmpty()) {
                                // Builds the PurchaseGiftCardActivity intent directly with order
                                // id, source and service type extras, not through createIntent.
                                intent = Intent(context,PurchaseGiftCardActivity::class.java).apply {
                                    putExtra("KEY_ORDER_ID", orderId)
                                    putExtra("KEY_SOURCE", source)
                                    putExtra("x-service-type", serviceType)
                                }
                            }
                        }

                        "landing" -> {
                            // Other query parameters are ignored here; only source and service
                            // type are passed.
                            intent = Intent(context, GiftCardLandingPageActivity::class.java).apply {
                                putExtra("source", source)
                                putExtra("x-service-type", serviceType)
                            }
                        }

                        "history" -> {
                            val extras = NetworkUtils.getQueryMap(uri.query) as HashMap<String, Any?>
                            intent = PurchaseGiftCardActivity.createIntent(context, extras, GiftCardPageType.HISTORY, source, serviceType)
                        }
                        "claim_page" -> {
                            // Sends the query map with String values and a fixed claim_page page
                            // type to the balance screen.
                            val extras = NetworkUtils.getQueryMap(uri.query) as HashMap<String, String>
                            intent = GiftCardBalanceActivity.createIntent(context, extras, "claim_page",serviceType)
                        }
                    }
                }

                launchIntent(itemUrl, context, intent , requestCode)
            }

            "gift_card_balance"->{
                // host is always gift_card_balance in this branch and is passed as the page type.
                val host = uri.host
                val extras = HashMap(NetworkUtils.getQueryMap(uri.query).mapValues { it.value.orEmpty() })
                intent = GiftCardBalanceActivity.createIntent(context, extras, host,serviceType)

                launchIntent(itemUrl, context, intent , requestCode)
            }
            else -> {
                // Other hosts go straight to the router, skipping launchIntent's Activity and
                // lifecycle checks.
                if(WalletKitUrls.communicator!=null) {
                    DeeplinkRouter.openDeeplink(it, itemUrl)
                }
            }
        }
    }
}
