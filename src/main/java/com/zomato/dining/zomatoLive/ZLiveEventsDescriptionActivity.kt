/*
 * Shows a ZLiveEventDescriptionFragment inside a holder layout, passing it the
 * GenericFragmentConfig read from the launching intent's "api_action_data" extra along with fixed
 * arguments. Generic refresh events that reach the activity are passed on to the attached
 * fragments that listen for refreshes, while cart and booking refreshes are ignored. A result of
 * RESULT_OK for request code 19993 closes the screen.
 */
package com.zomato.dining.zomatoLive

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.application.zomato.district.R
import com.zomato.android.zcommons.baseinterface.ActivityConfigProvider
import com.zomato.android.zcommons.baseinterface.NavigationBarConfig
import com.zomato.android.zcommons.baseinterface.CommonsBaseViewModelContract
import com.zomato.android.zcommons.genericHeaderFragmentComponents.data.GenericFragmentConfig
import com.zomato.android.zcommons.refreshAction.RefreshActionListener
import com.zomato.android.zcommons.refreshAction.RefreshGenericCartData
import com.zomato.android.zcommons.refreshAction.data.RefreshTrBookingPageActionData
import com.zomato.android.zcommons.tabbed.home.base.BaseAppCompactActivity
import com.zomato.ui.atomiclib.data.StatusBarConfig
import com.zomato.ui.lib.data.action.GenericRefreshData

class ZLiveEventsDescriptionActivity : BaseAppCompactActivity(), RefreshActionListener, ActivityConfigProvider {
    override fun getNavigationBarConfig(): NavigationBarConfig = NavigationBarConfig.DEFAULT_CONFIG

    // The screen has no view model of its own; its fragment holds it.
    override fun getViewModelContract(): CommonsBaseViewModelContract? = null

    override fun setStatusBarConfig(activity: Activity?) {
        applyStatusBarConfig(StatusBarConfig.DEFAULT_CONFIG, this)
    }

    override fun onGenericRefresh(data: GenericRefreshData?) {
        // Only attached fragments that implement RefreshActionListener get the data; the safe cast
        // skips the rest, so with no such fragment the refresh does nothing.
        supportFragmentManager.fragments.forEach {
            val fragment = it as? RefreshActionListener
            fragment?.onGenericRefresh(data)
        }
    }

    override fun onCartRefresh(data: RefreshGenericCartData?) {}
    override fun onTrBookingRefresh(data: RefreshTrBookingPageActionData?) {}

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request 19993 with RESULT_OK closes the screen; a cancelled or other result leaves
        // it open.
        if (requestCode == 19993 &&
            resultCode == Activity.RESULT_OK
        ) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_holder)
        // The override ignores its argument, so passing null is enough.
        setStatusBarConfig(null)

        // A missing extra, or one of another type, gives null, and that null is still passed to
        // the fragment.
        val actionData = intent.extras?.getSerializable("api_action_data") as? GenericFragmentConfig

        val fragment = ZLiveEventDescriptionFragment()
        val arguments = Bundle()
        arguments.putSerializable("key_extra_params", null)
        arguments.putString("sub_tab_page_type", "")
        arguments.putSerializable("api_action_data", actionData)
        arguments.putSerializable("should_show_back_arrow", true)
        // Marks the fragment as hosted by the dining SDK
        arguments.putString("KeyCommonsTag", "DiningSdk")
        fragment.arguments = arguments

        // This runs on every onCreate, so after the activity is recreated the restored fragment is
        // swapped for a new one built from the intent.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_holder_container, fragment, "feed_india_fragment")
            .commit()
    }

    companion object
}
