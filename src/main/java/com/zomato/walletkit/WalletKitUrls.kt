/*
 * Sets up the wallet kit for one service type and opens its pages. Construction initializes
 * preferences, registers WalletKitConfig in CommonsKitRegistry, and initializes networking with
 * WalletAuthInterceptor, all under the tag "walletkit_<serviceType>". Network calls and pages that
 * use that tag therefore depend on an instance having been built first. The companion holds state
 * shared by the whole kit: the interceptor reads companyId, authType and communicator, and while
 * communicator is null, tokens, location headers and exception logging are all skipped. buildTag
 * keeps the tag the same across registry, network and intents.
 */
package com.zomato.walletkit

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.application.zomato.gooutandroid.zmoney.WalletKitCommunicatorImpl
import com.zomato.android.zcommons.genericlisting.view.GenericListingActivity
import com.zomato.android.zcommons.init.CommonsKitRegistry
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.network.BaseGsonParser
import com.zomato.commons.network.NetworkConfig
import com.zomato.commons.network.NetworkInitializer
import com.zomato.ui.lib.utils.SnippetViewUtils
import com.zomato.walletkit.giftCard.balancePage.view.GiftCardBalanceActivity
import com.zomato.walletkit.giftCard.balancePage.view.GiftCardClaimFragment
import com.zomato.walletkit.models.OpenGcClaimRequestData
import com.zomato.walletkit.models.OpenMoneySettingsData
import com.zomato.walletkit.wallet.utils.WalletAuthType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Interceptor
import java.lang.ref.WeakReference

class WalletKitUrls(context: Context, serviceType: String?) {

    /**
     * A null serviceType becomes "", which gives the tag "walletkit_".
     */
    val helper = WalletHelper(serviceType.orEmpty())

    // Callers reach the sheets through either name.
    val walletHelper: WalletHelper
        get() = helper
    val walletActions: WalletHelper
        get() = helper

    /**
     * The config is registered before networking is initialized, and both use the tag buildTag
     * derives from the same serviceType.
     */
    init {
        BasePreferencesManager.init(context.applicationContext)
        CommonsKitRegistry.register(
            buildTag(helper.serviceType),
            WalletKitConfig(buildTag(helper.serviceType))
        )
        NetworkInitializer.initialize(
            context.applicationContext,
            NetworkConfig(
                WalletKitNetworkPreferences(
                    arrayListOf<Interceptor>(WalletAuthInterceptor(helper.serviceType))
                )
            ),
            buildTag(helper.serviceType)
        )
    }

    /**
     * With false nothing is sent. With true the configure call runs once on the IO dispatcher, and
     * any exception goes to WalletKitExceptionHandler instead of crashing.
     */
    fun configureWalletSdk(doVerifyPas: Boolean) {
        if (doVerifyPas) {
            val handler = WalletKitExceptionHandler(CoroutineExceptionHandler.Key)
            GlobalScope.launch(handler + Dispatchers.IO) {
                helper.configureWalletSdkRequest()
            }
        }
    }

    /**
     * Nothing opens if the context does not resolve to an activity or that activity is finishing
     * or destroyed. Only the non-null customer name, source and postback params are put in the
     * page's params.
     */
    fun openGiftCardClaim(context: FragmentActivity, data: OpenGcClaimRequestData) {
        SnippetViewUtils.getActivityFromContext(context)?.let { activity ->
            if (!activity.isFinishing && !activity.isDestroyed) {
                context.startActivity(
                    GiftCardBalanceActivity.createClaimIntent(
                        context,
                        GiftCardClaimFragment.InitModel(
                            null,
                            HashMap<String, Any>().apply {
                                data.customerName?.let { put("customer_name", it) }
                                data.source?.let { put("source", it) }
                                data.additionalParams?.let { put("postback_params", it) }
                            }
                        ),
                        buildTag(helper.serviceType)
                    )
                )
            }
        }
    }

    /**
     * The settings page is a generic listing on a fixed relative path. Source and postback params
     * go as JSON, and if serialization throws, the error is logged and the page opens with null
     * params.
     */
    fun openMoneySettings(context: FragmentActivity, data: OpenMoneySettingsData) {
        SnippetViewUtils.getActivityFromContext(context)?.let { activity ->
            if (!activity.isFinishing && !activity.isDestroyed) {
                GenericListingActivity.launch(
                    context,
                    "gw/payments/in/acme_money/settings",
                    null,
                    null,
                    try {
                        BaseGsonParser.toJson(
                            HashMap<String, String?>().apply {
                                data.source?.let { put("source", it) }
                                data.additionalParams?.let { put("postback_params", it) }
                            },
                            buildTag(helper.serviceType)
                        )
                    } catch (e: Exception) {
                        communicator?.logException(e)
                        null
                    },
                    null,
                    buildTag(helper.serviceType),
                    true
                )
            }
        }
    }

    companion object {
        /**
         * Sent as the x-company-id header while non-null.
         */
        @JvmField
        var companyId: String? = null

        /**
         * Any non-null value selects the X-PAS-TOKEN header and the pay host in
         * WalletAuthInterceptor. Null selects X-Access-Token and the api host.
         */
        @JvmField
        var authType: WalletAuthType? = null

        /**
         * Gates token headers, city and country headers, page-shown tracking and exception logging
         * across the kit.
         */
        @JvmField
        var communicator: WalletKitCommunicatorImpl? = null

        /**
         * Set by a host that lets the wallet send the user's location ("lat,lng") with its calls;
         * while null, no location goes out.
         */
        @JvmField
        var locationProvider: (() -> String?)? = null

        /**
         * The wallet pages opened so far, oldest first (weakly held): a dismiss_page action meant
         * for the backstack closes the newest one still alive.
         */
        @JvmField
        val activityRefs: MutableList<WeakReference<Activity>> = mutableListOf()

        // Called by a wallet page as it is created; references to collected pages are dropped.
        fun registerActivity(activity: Activity) {
            // Cleared references are pruned first so the list does not grow with dead pages.
            // Registering the same activity twice adds it twice.
            activityRefs.removeAll { it.get() == null }
            activityRefs.add(WeakReference(activity))
        }

        /**
         * For example, "gift" gives "walletkit_gift". The registry, network config and intents
         * must all use this same form to find one another.
         */
        fun buildTag(serviceType: String): String {
            return "walletkit_$serviceType"
        }
    }
}
