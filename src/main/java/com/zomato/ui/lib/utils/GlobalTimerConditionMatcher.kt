/*
 * Decides whether an arbitrary item runs on the "global" timer type. It checks the item itself
 * first, and then, for HeaderSnippetType13Data, its timerData.
 */
package com.zomato.ui.lib.utils

import com.zomato.ui.atomiclib.data.interfaces.TimerTypeProvider
import com.zomato.ui.lib.organisms.snippets.headers.HeaderSnippetType13Data

object GlobalTimerConditionMatcher : (Any?) -> (Boolean) {
        override fun invoke(item: Any?): Boolean {
                val itemType = (item as? TimerTypeProvider)?.getTimerType()
                return if (itemType != null && itemType == "global") {
                        true
                } else {
                        // Reached for items that are not providers and for providers whose type is
                        // null or not "global"; a null item yields false.
                        val headerSnippet = item as? HeaderSnippetType13Data
                        (headerSnippet?.timerData as? TimerTypeProvider)?.getTimerType() == "global"
                }
        }
}
