/*
 * Handles the home list's tab snippet. Selecting a tab forwards its switch-tab data to the
 * fragment, hides the header image, scrolls to the top and expands the app bar. It then detaches
 * the snippet's media listener, cancels the animator set, and shrinks the snippet to zero height
 * and clears it. reset hides the scroll-to-top button, scrolls to the top and expands the app bar
 * with animation.
 */
package com.application.zomato.gooutandroid.home.homelist

import android.view.View
import com.application.zomato.eduikit.tabsnippet.base.TabItem
import com.application.zomato.eduikit.tabsnippet.base.TabSnippetCallbacks
import com.quavaren.snippetregistrykt.protos.SwitchTabActionData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.utils.SnippetViewUtils

class HomeTabSnippetCallback(private val owner: HomeListFragment) : TabSnippetCallbacks {
    override fun notifyDataChanged() {

    }

    override fun selectTab(item: TabItem?) {
        // A tab without switch-tab action data passes null to onSwitchTab.
        val tabData = item?.clickAction?.actionData as? SwitchTabActionData
        owner.onSwitchTab(tabData)
        owner.binding?.image?.visibility = View.GONE
        owner.binding?.recyclerView?.scrollToPosition(0)
        owner.binding?.appBarLayout?.setExpanded(true)
        owner.binding?.snippetLayout?.setMediaListener(null)
        // Listeners are removed before cancel so that their cancel and end callbacks do not fire.
        owner.animatorSet?.removeAllListeners()
        owner.animatorSet?.cancel()
        owner.binding?.snippetLayout?.let { SnippetViewUtils.setViewHeight(it, 0) }
        owner.binding?.snippetLayout?.bindItem(null, null)
    }

    override fun reset() {
        owner.binding?.run {
            flScrollTop.visibility = View.GONE
            ViewUtils2.scrollRecyclerViewSafely(recyclerView, 0)
            appBarLayout.setExpanded(true, true)
        }
    }
}
