/*
 * Hosts the gift card landing screen in a single-fragment activity that never outlives its own
 * recreation. onSaveInstanceState marks the saved bundle, and onCreate finishes any instance
 * started from a marked bundle before building anything. Otherwise it sets up a window with a
 * translucent status bar and adds GiftCardLandingPageFragment unless one is already attached. It
 * also subscribes an overlay observer to the event bus, and onDestroy unsubscribes it.
 */
package com.zomato.walletkit.giftCard.purchaseFlow.ui

import android.os.Bundle
import android.view.View
import com.application.zomato.district.R
import com.zomato.android.zcommons.legacyViews.utils.ViewUtils
import com.zomato.android.zcommons.tabbed.home.base.ZToolBarActivity
import com.zomato.android.zcommons.utils.SystemUiUtils
import com.zomato.commons.events.EventBus
import com.zomato.dining.zomatoPayV3.view.OverlayEventObserver
import com.zomato.walletkit.giftCard.GiftCardEventKeys

class GiftCardLandingPageActivity : ZToolBarActivity() {
    private val eventListener = OverlayEventObserver(this, 2)

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fresh launch has no bundle, so the flag defaults to false.
        val isPageRecreated = savedInstanceState?.getBoolean("has_page_recreated") ?: false
        if (isPageRecreated) {
            // The activity is being recreated, finish it.
            finish()
            // Returning here skips the layout, the fragment setup and the event subscription.
            return
        }

        setContentView(R.layout.activitiy_send_gift_card)
        SystemUiUtils.setTranslucentStatusBar(this)
        ViewUtils.setupActivityWindow(this)
        findViewById<View?>(R.id.root)?.apply {
            setOnApplyWindowInsetsListener(ActivityInsetsDispatchListener(this@GiftCardLandingPageActivity))
        }

        // The tag lookup stops a second landing fragment from being added when one is already
        // attached.
        val uberCartFragment = supportFragmentManager.findFragmentByTag("GiftCardLandingPageFragment")
        if (uberCartFragment !is GiftCardLandingPageFragment) {
            // Both values come from the launching intent, and x-service-type must be present
            // because it is force-unwrapped below.
            val source = intent.extras?.getString("source")
            val xServiceType = intent.extras?.getString("x-service-type")
            supportFragmentManager.beginTransaction().apply {
                add(
                    R.id.fragment_container, GiftCardLandingPageFragment.Companion.newInstance(
                        null, source, xServiceType!!
                    ), "GiftCardLandingPageFragment"
                )
            }.commitAllowingStateLoss()
        }


        EventBus.subscribe(GiftCardEventKeys.OVERLAY_INTERACTION, eventListener)
    }

    override fun onDestroy() {
        EventBus.unsubscribe(GiftCardEventKeys.OVERLAY_INTERACTION, eventListener)
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The flag is written after super so that it lands in the bundle onCreate checks.
        outState.putBoolean("has_page_recreated", true)
    }

}
