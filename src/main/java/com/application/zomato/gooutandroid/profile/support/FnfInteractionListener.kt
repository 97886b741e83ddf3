/*
 * Forwards a tab selection to FnfFragment as a tab id string and ignores the data-changed and
 * reset callbacks.
 */
package com.application.zomato.gooutandroid.profile.support

import androidx.fragment.app.Fragment
import com.application.zomato.eduikit.tabsnippet.base.TabItem
import com.application.zomato.eduikit.tabsnippet.base.TabSnippetCallbacks

class FnfInteractionListener(val fragment: Fragment): TabSnippetCallbacks {

    override fun selectTab(tab: TabItem?) {
        // If tab or its id is null, toString() yields the text "null", and that is what gets
        // passed on; a fragment that is not an FnfFragment throws ClassCastException.
        val tabId = tab?.id.toString()
        (fragment as FnfFragment).fadeOutAndSwitchTab(tabId)

    }

    override fun notifyDataChanged() {}

    override fun reset() {}
}
