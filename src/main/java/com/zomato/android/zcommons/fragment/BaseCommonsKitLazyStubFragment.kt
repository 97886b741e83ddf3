/*
 * Lazy stub fragment that resolves a commons tag when it is created. It uses that tag to send
 * click actions to the handler registered under it in CommonsKitRegistry, so onCreate must finish
 * before handleClickAction is called.
 */
package com.zomato.android.zcommons.fragment

import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.android.zcommons.init.CommonsKitRegistry
import com.zomato.android.zcommons.tabbed.home.base.BaseAppCompactActivity
import com.zomato.ui.atomiclib.data.action.ActionItemData

abstract class BaseCommonsKitLazyStubFragment : LazyStubFragment() {

    var commonsTag: String = ""

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The hosting activity's tag takes priority. The "KeyCommonsTag" argument is used only
        // when the activity is not a BaseAppCompactActivity or has no tag, and creation throws if
        // neither is available.
        commonsTag =
            ((activity as? BaseAppCompactActivity)?.commonsKitTag ?: (arguments?.getString("KeyCommonsTag")
                ?: throw Exception("tag not registered")))
    }

    @CallSuper
    override fun onViewBound(view: View, savedInstanceState: Bundle?) {

    }

    companion object {
        @JvmStatic
        fun BaseCommonsKitLazyStubFragment.handleClickAction(
            actionItemData: ActionItemData?,
            flowType: FLOW_TYPE
        ) {
            // If no handler is registered for the tag, the action is dropped without any effect.
            CommonsKitRegistry.getClickActionHandler(commonsTag)?.apply {
                handleAction(actionItemData, activity, null, flowType = flowType)
            }
        }
    }
}
