package com.zomato.dining.zomatoLive

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.fragment.app.BackStackRecord
import com.application.zomato.district.R
import com.zomato.android.zcommons.baseinterface.NavigationBarConfig
import com.zomato.dining.search.view.DiningSearchV14Activity
import com.zomato.ui.atomiclib.data.StatusBarConfig
import com.zomato.ui.atomiclib.data.StatusBarConfigUtils

class ZomatoLiveHomeActivity: DiningSearchV14Activity() {

    companion object {}

    override fun navigationBarConfig(): NavigationBarConfig = NavigationBarConfig.DEFAULT_CONFIG

    override fun setStatusBarConfig(activity: Activity?) {
        StatusBarConfigUtils.setConfig(
            this,
            StatusBarConfig.TRANSPARENT_CONFIG
        )
    }

    /**
     * The init model is handed to the fragment in its arguments under "KEY_SEARCH_INITMODEL".
     */
    override fun onSearchInitModel(initModel: DiningSearchV14Activity.InitModel) {
        val fragment = ZomatoLiveHomeFragment()
        val arguments = Bundle()
        arguments.putSerializable("KEY_SEARCH_INITMODEL", initModel)
        fragment.arguments = arguments

        val transaction = BackStackRecord(supportFragmentManager)
        // The fragment goes into search_fragment_container under the tag
        // "EventsV3HomeListFragment".
        transaction.j(fragment, "EventsV3HomeListFragment", R.id.search_fragment_container)
        transaction.f()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Fullscreen and stable layout flags let content draw behind the transparent status bar
        // set in setStatusBarConfig.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }
}
