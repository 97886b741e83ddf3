package com.zomato.android.zcommons.genericHeaderFragmentComponents

import android.view.View
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.android.zcommons.fragment.BaseCommonsKitLazyStubFragment
import com.zomato.ui.atomiclib.data.button.ButtonData

/**
 * One listener class for two click kinds: kind 0 takes button data with a generic header fragment
 * as host; any other kind takes a snippet interaction with a type 8 snippet view as host.
 */
class SnippetClickListener(val kind: Int, val data: Any?, val host: Any?): View.OnClickListener{

    override fun onClick(view: View?) {
        when (kind) {
            0
                 -> {
                // Casts throw if kind and argument types disagree, so callers must pair them.
                val buttonData = data as ButtonData
                val fragment = host as HomeListGenericHeaderFragment
                if (v.a != null) {
                    UIKitDataTrackerProviderImpl.trackClick(buttonData)
                }
                // Only resolve the action while the hosting activity is still alive
                val activity = (if (fragment.isAdded) fragment else null)?.activity
                if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                    buttonData.clickAction?.let { action ->
                        // The base fragment's companion extension resolves it through the tag's handler.
                        BaseCommonsKitLazyStubFragment.run { fragment.handleClickAction(action, FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER) }
                    }
                }
            }
            else -> {
                // A type 8 image-text snippet tap (its own or its bottom button's action to the
                // snippet's Interaction): nothing in the tree builds this kind and that nested
                // Interaction exists nowhere, so it does nothing.
            }
        }
    }
}
