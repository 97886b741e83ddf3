package com.zomato.android.zcommons.tabbed.home.base

import com.zomato.android.zcommons.fragment.LazyStubFragment
import com.zomato.ui.atomiclib.data.StatusBarConfigUtils

/**
 * Lazily stubbed tab whose refresh re-applies the status bar config through a parent component.
 */
abstract class TabFragment : LazyStubFragment() {
    override fun onStubRefresh() {
        refreshTabContent()
    }

    open fun refreshTabContent() {
        findParentComponent(StatusBarConfigUtils::class.java)?.applyStatusBarConfig(activity)
    }
}
