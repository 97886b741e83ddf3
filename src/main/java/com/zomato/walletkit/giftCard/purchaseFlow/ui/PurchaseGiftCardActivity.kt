package com.zomato.walletkit.giftCard.purchaseFlow.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.zomato.android.zcommons.baseClasses.BaseFragment
import com.application.zomato.district.R
import com.zomato.android.zcommons.tabbed.home.base.ZToolBarActivity
import com.zomato.android.zcommons.utils.SystemUiUtils
import com.zomato.android.zcommons.legacyViews.utils.ViewUtils
import java.io.Serializable

/**
 * Hosts the gift card purchase flow: the customisation page or the order history, as the intent
 * asks, with the pages the flow adds on top of it.
 */
class PurchaseGiftCardActivity : ZToolBarActivity(), GiftCardCustomisationFragment.ParentListener {

    /** The deeplink's query params, handed to the customisation page. */
    class InitModel(
        val queryParams: HashMap<String, Any?>? = null,
    ) : Serializable

    private val backStackListener = GiftCardBackStackListener(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A restored activity would show a stale flow, so it closes instead.
        if (savedInstanceState?.getBoolean("has_page_recreated") == true) {
            finish()
            return
        }
        setContentView(R.layout.activitiy_send_gift_card)
        SystemUiUtils.setTranslucentStatusBar(this)
        ViewUtils.setupActivityWindow(this)
        supportFragmentManager.addOnBackStackChangedListener(backStackListener)

        val extras = intent.extras
        val serviceType = extras?.getString("x-service-type").orEmpty()
        val source = extras?.getString("KEY_SOURCE") ?: extras?.getString("source")
        val fragment: Fragment = when (extras?.getSerializable("page_type") as? GiftCardPageType) {
            // No page type: the order details deeplink names only the order; without one there
            // is no page to open.
            null -> {
                val orderId = extras?.getString(GiftCardOrderSummaryFragment.KEY_ORDER_ID)
                if (!orderId.isNullOrEmpty()) {
                    GiftCardOrderSummaryFragment.newInstance(orderId, source, serviceType)
                } else {
                    finish()
                    return
                }
            }
            GiftCardPageType.HISTORY -> GiftCardOrderHistoryFragment().apply {
                arguments = Bundle().apply {
                    putString("x-service-type", serviceType)
                    putString("source", source)
                }
            }
            GiftCardPageType.CUSTOMISATION -> GiftCardCustomisationFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(GiftCardCustomisationFragment.INIT_MODEL, extras.getSerializable("init_model"))
                    putString(GiftCardCustomisationFragment.SERVICE_TYPE, serviceType)
                }
            }
        }
        supportFragmentManager.beginTransaction()
            .add(R.id.fragment_container, fragment, fragment.javaClass.simpleName)
            .commitAllowingStateLoss()
    }

    /** A page of the flow (the cart, from the pay button) opens over the current one. */
    override fun onFragmentAction(fragment: BaseFragment, tag: String) {
        if (isFinishing || isDestroyed) return
        supportFragmentManager.beginTransaction()
            .add(R.id.fragment_container, fragment, tag)
            .addToBackStack(tag)
            .commitAllowingStateLoss()
    }

    override fun onDestroy() {
        supportFragmentManager.removeOnBackStackChangedListener(backStackListener)
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("has_page_recreated", true)
    }

    companion object {
        @JvmStatic
        fun createIntent(
            context: Context,
            queryParams: HashMap<String, Any?>?,
            pageType: GiftCardPageType,
            source: String?,
            serviceType: String,
        ): Intent = Intent(context, PurchaseGiftCardActivity::class.java).apply {
            putExtra("init_model", InitModel(queryParams))
            putExtra("page_type", pageType)
            putExtra("source", source)
            putExtra("x-service-type", serviceType)
        }
    }
}
