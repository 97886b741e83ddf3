/*
 * Hosts the restaurant page screen. onCreate reads a ResPageV2InitModel from the intent, inflates
 * the layout and adds a ResPageV2Fragment under a fixed tag, then sets up the status bar. Action
 * clicks that arrive through the bottom sheet listener go to that same fragment, which is found
 * again by its tag, so both places must use the same tag string.
 */
package com.zomato.dining.resPageV2

import android.app.Activity
import android.os.Bundle
import com.application.zomato.district.R
import com.zomato.android.zcommons.genericformbottomsheet.GenericFormBottomSheet
import com.zomato.android.zcommons.genericsnippetslist.BottomStickySnippetData
import com.zomato.android.zcommons.tabbed.home.base.BaseAppCompactActivity
import com.zomato.android.zcommons.utils.SystemUiUtils
import com.zomato.ui.atomiclib.data.StatusBarConfig
import com.zomato.ui.atomiclib.data.StatusBarConfigUtils
import com.zomato.ui.atomiclib.data.action.ActionItemData

class ResPageV2Activity : BaseAppCompactActivity(), ResPageV2Fragment.Listener,
    GenericFormBottomSheet.Listener {

    companion object {}

    private var initModel: ResPageV2InitModel? = null

    val isUseToolbar: Boolean = true

    /**
     * Does nothing when the activity is finishing or destroyed, or when no fragment with that tag
     * is attached yet. Otherwise the fragment handles the action, using its own activity and null
     * for the last two arguments.
     */
    override fun onActionItemClick(data: ActionItemData) {
        if (!isFinishing && !isDestroyed) {
            val fragment = getSupportFragmentManager().findFragmentByTag("ResPageV2Fragment") as? ResPageV2Fragment
            fragment?.handleAction(
                data,
                fragment.activity,
                null,
                null
            )
        }
    }

    // Over the expanded header media the status bar is see-through, with light icons.
    fun applyExpandedStatusBar(activity: Activity) {
        StatusBarConfigUtils.applyStatusBarConfig(activity, StatusBarConfig.DARK_WITH_CLEAR_BACKGROUND)
    }

    // Once the header has collapsed onto the plain toolbar, the default status bar returns.
    fun applyCollapsedStatusBar(activity: Activity) {
        StatusBarConfigUtils.applyStatusBarConfig(activity, StatusBarConfig.DEFAULT)
    }

    override fun onRetry() {

    }

    override fun onBottomStickySnippet(bottomStickySnippetData: BottomStickySnippetData) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intentModel = intent.extras?.getSerializable("init_model")
        // Becomes null when the extra is missing or holds some other type, and the fragment is
        // then built with a null model.
        initModel = if (intentModel is ResPageV2InitModel) intentModel else null

        setContentView(R.layout.activity_res_page_v2)

        val fm = supportFragmentManager
        // After a configuration change the fragment manager restores the fragment itself, so this
        // check stops a second copy being added.
        if (fm.findFragmentByTag("ResPageV2Fragment") == null) {
            fm.beginTransaction().replace(
                R.id.fragment_container,
                ResPageV2Fragment.newInstance(initModel),
                "ResPageV2Fragment"
            ).commit()
        }
        StatusBarConfigUtils.applyStatusBarConfig(this, StatusBarConfig.defaultConfig)
        SystemUiUtils.setTranslucentStatusBar(this)
    }
}
