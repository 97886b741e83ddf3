/*
 * Hosts either the wallet dashboard or the add-money cart page in one container, chosen by the
 * page type in the launch intent. The companion's createIntent overloads pack an InitModel under
 * KEY_CONFIG and the service type under x-service-type. onCreate reads both back and attaches the
 * matching fragment by tag. Back presses go to the cart fragment's view model first. Because
 * onSaveInstanceState always marks the bundle, any recreation from saved state finishes the
 * activity instead of rebuilding it.
 */
package com.zomato.walletkit.wallet

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.application.zomato.district.R
import com.zomato.android.zcommons.baseinterface.BaseCommonsActivity
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.walletkit.WalletKitUrls
import com.zomato.walletkit.wallet.cart.ZWalletCartFragment
import com.zomato.walletkit.wallet.dashboard.view.ZWalletDashboardFragment
import java.io.Serializable

class ZWalletActivity : BaseCommonsActivity() {

    companion object {

        /**
         * pageType -> what type of page is to be launched
         * deeplinkQueryParams -> passed on to the launched page through the init model
         * x-service-type -> service type passed on to the launched page
         * */
        // The action resolver's names: the page's params and the service type as the commons tag.
        fun createIntent(
            context: Context,
            pageData: Map<String, Any?>?,
            pageType: ZWalletPageType,
            commonsTag: String
        ): Intent {
            // Null values are dropped to fit HashMap<String, Any>, so {a=1, b=null} becomes {a=1}.
            // A null pageData stays null rather than becoming an empty map.
            val params = pageData?.let { data ->
                HashMap<String, Any>().apply { data.forEach { (key, value) -> value?.let { put(key, it) } } }
            }
            return createIntent(context, params, pageType, commonsTag)
        }

        fun createIntent(
            context: Context,
            deeplinkQueryParams: HashMap<String, Any>?,
            pageType: ZWalletPageType,
            serviceType: String
        ) = Intent(
            context,
            ZWalletActivity::class.java
        ).apply {
            putExtra(
                "KEY_CONFIG",
                InitModel(
                    pageType = pageType,
                    deeplinkQueryParams = deeplinkQueryParams
                )
            )
            putExtra(
                "x-service-type",
                serviceType
            )
        }
    }

    class InitModel(
        val pageType: ZWalletPageType? = null,
        val url: String? = null,
        val postBody: String? = null,
        val deeplinkQueryParams: HashMap<String, Any>? = null,
        val amount: String? = null,
        val source: String? = null,
        val trackId: String? = null
    ) : Serializable

    /**
     * The cart's view model gets the first chance to consume back. If there is no cart fragment,
     * or it returns false, the default back handling runs.
     */
    override fun onBackPressed() {
        val isHandled =
            (supportFragmentManager.findFragmentByTag("ZWalletCartFragment") as? ZWalletCartFragment)?.viewModel?.onBackPressed() ?: false
        if (!isHandled) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WalletKitUrls.registerActivity(this)

        // This flag is written on every onSaveInstanceState, so any restore closes the page rather
        // than rebuilding it.
        if (savedInstanceState?.getBoolean(
                "has_page_recreated"
            ) == true
        ) {
            finish()
            return
        }

        setContentView(R.layout.payments_activity_placeholder)

        // Must run after setContentView, because it reads the root view's context to resolve the
        // secondary background token.
        window?.statusBarColor = ViewUtils2.resolveColorToken(findViewById<FrameLayout>(R.id.root).context, ColorToken.COLOR_BACKGROUND_SECONDARY)

        findViewById<FrameLayout>(R.id.root)?.setBackgroundColor(ContextCompat.getColor(this, R.color.color_transparent))

        val initModel = intent.extras?.get("KEY_CONFIG") as? InitModel
        val serviceType = intent.extras?.getString("x-service-type")

        // A missing InitModel or any other page type finishes the activity.
        when (initModel?.pageType) {
            ZWalletPageType.DASHBOARD -> {
                // The bare !! throws when the intent lacks x-service-type, so both page types
                // require it. A fragment already found by tag is kept; otherwise a new one
                // replaces the contents of root.
                serviceType!!
                (supportFragmentManager.findFragmentByTag("ZWalletDashboardFragment") as? ZWalletDashboardFragment)
                    ?: initModel?.run {
                        supportFragmentManager.beginTransaction()
                            .replace(R.id.root, ZWalletDashboardFragment.newInstance(this, serviceType), "ZWalletDashboardFragment")
                            .commit()
                    }
            }
            ZWalletPageType.ADD_MONEY -> {
                serviceType!!
                (supportFragmentManager.findFragmentByTag("ZWalletCartFragment") as? ZWalletCartFragment)
                    ?: initModel?.run {
                        supportFragmentManager.beginTransaction()
                            .replace(R.id.root, ZWalletCartFragment.newInstance(this, serviceType), "ZWalletCartFragment")
                            .commit()
                    }
            }
            else -> finish()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("has_page_recreated", true)
    }
}
