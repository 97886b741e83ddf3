/*
 * Base for tab fragments: onViewBound is forwarded to onTabViewCreated, and onStubRefresh to
 * refreshTabContent, which by default asks a parent component implementing StatusBarConfigUtils,
 * when one is found, to reapply its status bar config.
 */
package com.zomato.android.zcommons.tabbed.home.base

import android.os.Bundle
import android.view.View
import com.zomato.android.zcommons.fragment.LazyStubFragment
import com.zomato.ui.atomiclib.data.StatusBarConfigUtils

abstract class TabFragment : LazyStubFragment() {
    // The tab's stub view is ready; tabs build their content here.
    override fun onViewBound(view: View, savedInstanceState: Bundle?) = onTabViewCreated(view, savedInstanceState)

    open fun onTabViewCreated(view: View, savedInstanceState: Bundle?) {}

    override fun onStubRefresh() {
        refreshTabContent()
    }

    open fun refreshTabContent() {
        findParentComponent(StatusBarConfigUtils::class.java)?.applyStatusBarConfig(activity)
    }
}
