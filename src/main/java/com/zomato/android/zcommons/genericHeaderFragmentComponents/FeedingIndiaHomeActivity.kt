/*
 * Hosts a single listing fragment over the whole content area. An intent flag picks one of two
 * fragment types, and both receive the same serialized config and the activity's tag. A fragment
 * tag keeps a second copy from being added when the activity is recreated. Generic refresh events
 * are relayed to every attached fragment that listens for them, while cart and booking refreshes
 * are ignored.
 */
package com.zomato.android.zcommons.genericHeaderFragmentComponents

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.application.zomato.district.R
import com.zomato.android.zcommons.baseinterface.CommonsBaseViewModelContract
import com.zomato.android.zcommons.baseinterface.CommonsKitTagHost
import com.zomato.android.zcommons.genericHeaderFragmentComponents.data.GenericFragmentConfig
import com.zomato.android.zcommons.refreshAction.RefreshActionListener
import com.zomato.android.zcommons.refreshAction.RefreshGenericCartData
import com.zomato.android.zcommons.refreshAction.data.RefreshTrBookingPageActionData
import com.zomato.android.zcommons.tabbed.home.base.BaseAppCompactActivity
import com.zomato.android.zcommons.utils.SystemUiUtils
import com.zomato.ui.lib.data.action.GenericRefreshData

class FeedingIndiaHomeActivity : BaseAppCompactActivity(), RefreshActionListener, CommonsKitTagHost {
    override val tagSetter: CommonsBaseViewModelContract? = null

    companion object {}

    override fun onTrBookingRefresh(data: RefreshTrBookingPageActionData?) = Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val shouldShowDarkStatusBar = intent.extras?.getBoolean("light_status_bar")
        // Unless the extra is explicitly true, which includes when it is absent, the status bar is
        // switched to light icons over extra-dark black.
        if (shouldShowDarkStatusBar != true) {
            SystemUiUtils.clearLightStatusBar(this)
            SystemUiUtils.setStatusBarColor2(this, R.color.extra_dark_black)
        }
        // After recreation the framework restores the tagged fragment, and skipping the add here
        // keeps only one copy on screen.
        val existingFragment = supportFragmentManager.findFragmentByTag("feed_india_fragment") as? HomeListGenericHeaderFragment
        if (existingFragment == null) {
            var fragment: Fragment
            // A missing or false flag selects HomeListGenericHeaderFragment.
            if (intent.extras?.getBoolean("trigger_v17_flow") == true) {
                val configData = intent.extras?.getSerializable("api_action_data") as? GenericFragmentConfig
                fragment = V17GenricListingFragment.newInstance(
                    apiActionData = configData,
                    commonsKitTag = currentTag
                )
            } else {
                val configData = intent.extras?.getSerializable("api_action_data") as? GenericFragmentConfig
                fragment = HomeListGenericHeaderFragment.newInstance(
                    apiActionData = configData,
                    commonsKitTag = currentTag
                )
            }
            supportFragmentManager.beginTransaction()
                .add(android.R.id.content, fragment, "feed_india_fragment")
                .commit()
        }
    }

    override fun onCartRefresh(
        genericCartData: RefreshGenericCartData?
    ) {

    }

    override fun onGenericRefresh(refreshGenericCartPageActionData: GenericRefreshData?) {
        // Forwards the event to each fragment in the manager that implements
        // RefreshActionListener; other fragments are skipped.
        supportFragmentManager.fragments.forEach {
            (it as? RefreshActionListener)?.onGenericRefresh(refreshGenericCartPageActionData)
        }
    }
}
