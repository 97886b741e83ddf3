/*
 * Hosts one DiningMapsFragment under a fixed tag, passes it the DiningMapInitModel from the launch
 * intent, and lets it take over back presses. The same fragmentTag links the add in onCreate to
 * the lookup in onBackPressed.
 */
package com.zomato.dining.maps.view

import android.app.Activity
import android.os.Bundle
import com.application.zomato.district.R
import com.zomato.android.locationkit.utils.LocationSearchSource
import com.zomato.android.zcommons.baseinterface.NavigationBarConfig
import com.zomato.android.zcommons.tabbed.home.base.BaseAppCompactActivity
import com.zomato.dining.maps.data.DiningMapInitModel
import com.zomato.ui.atomiclib.data.StatusBarConfig

class DiningMapsActivity : BaseAppCompactActivity() {

    companion object

    val fragmentTag = "DiningMapsFragment"

    override fun setupStatusBar(activity: Activity?) {
        setStatusBarConfig(StatusBarConfig.defaultConfig, this)
    }

    override fun getNavigationBarConfig(): NavigationBarConfig {
        return NavigationBarConfig.defaultConfig
    }

    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentByTag(fragmentTag)
        // Null when the fragment is missing or is not a DiningMapsFragment, which falls through to
        // the default back behaviour.
        val result = (fragment as? DiningMapsFragment)?.shouldHandleBackPress
        if (result == true) {
            val dFrag = supportFragmentManager.findFragmentByTag(fragmentTag)
            (dFrag as? DiningMapsFragment)?.handleBackPress()
        } else {
            super.onBackPressed()
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        // A missing extra, or one of another type, gives null, and that null goes to the fragment
        // unchanged.
        val data =
            intent.extras?.getSerializable("dining_init_map") as? DiningMapInitModel
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_holder)

        // After recreation the fragment manager restores the tagged fragment itself, so a new one
        // is added only on first creation; this avoids stacked duplicates.
        if (supportFragmentManager.findFragmentByTag(fragmentTag) == null) {
            supportFragmentManager.beginTransaction().apply {
                DiningMapsFragment.newInstance(LocationSearchSource.GOOUT_MAPS, data).also {
                    this.replace(R.id.fragment_holder_container, it, fragmentTag)
                }
                commit()
            }
        }
    }
}
