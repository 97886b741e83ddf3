/*
 * Reuses the dining search activity but places a ZomatoLiveHomeFragment in its search container,
 * handing over the InitModel under "KEY_SEARCH_INITMODEL". The status bar is transparent and the
 * window lays content out full screen, so the page draws under the status bar.
 */
package com.zomato.dining.zomatoLive

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.application.zomato.district.R
import com.zomato.android.zcommons.baseinterface.ActivityConfigProvider
import com.zomato.android.zcommons.baseinterface.CommonsBaseViewModelContract
import com.zomato.android.zcommons.baseinterface.NavigationBarConfig
import com.zomato.dining.search.view.DiningSearchV14Activity
import com.zomato.ui.atomiclib.data.StatusBarConfig
import com.zomato.ui.atomiclib.data.StatusBarConfigUtils

class ZomatoLiveHomeActivity: DiningSearchV14Activity(), ActivityConfigProvider {

    companion object {}

    override fun getNavigationBarConfig(): NavigationBarConfig = NavigationBarConfig.DEFAULT_CONFIG

    // The screen has no view model of its own; its fragment holds it.
    override fun getViewModelContract(): CommonsBaseViewModelContract? = null

    override fun setStatusBarConfig(activity: Activity?) {
        StatusBarConfigUtils.setConfig(
            this,
            StatusBarConfig.TRANSPARENT
        )
    }

    /**
     * This overrides the parent's hook, so the live home list is shown in place of the normal
     * search fragment.
     */
    override fun showSearchFragment(initModel: DiningSearchV14Activity.InitModel) {
        val fragment = ZomatoLiveHomeFragment()
        val arguments = Bundle()
        arguments.putSerializable("KEY_SEARCH_INITMODEL", initModel)
        fragment.arguments = arguments

        supportFragmentManager.beginTransaction()
            .replace(R.id.search_fragment_container, fragment, "EventsV3HomeListFragment")
            .commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Assigning replaces any flags already on the decor view. These flags let layout extend
        // under the transparent status bar while keeping insets stable.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }
}
