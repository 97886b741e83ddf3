/*
 * Connects the app to the commons click-handling hooks under the tag "Edition". Click handling is
 * delegated to the app's handler. Snippet interaction creation and tab filtering are not provided
 * here, and both return null.
 */
package com.application.zomato.gooutandroid

import androidx.fragment.app.FragmentActivity
import com.zomato.android.zcommons.clickAction.BaseCommonsClickActionHandler
import com.zomato.android.zcommons.init.CommonsClickHandler
import com.zomato.android.zcommons.utils.ui.BaseCommonsSnippetInteraction
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippet
import com.zomato.ui.lib.utils.autoscroll.AutoScrollListener
import kotlin.jvm.functions.Function1

class EditionCommonsBridge(
    private val app: DistrictApp
) : CommonsClickHandler {

    override fun getTag(): String = "Edition"

    override fun createSnippetInteraction(
        activity: FragmentActivity,
        interactionSource: String,
        type: String?,
        autoScrollListener: AutoScrollListener?
    ): BaseCommonsSnippetInteraction? {
        return null
    }

    override fun applyTabFilter(
        list: List<*>?,
        settingFilter: Boolean,
        filter: ((String) -> Unit)?,
        baseTabSnippet: BaseTabSnippet?,
        updatedList: List<String>?,
        settingList: Boolean,
        hashMap: HashMap<String, HashSet<String>?>?
    ): List<*>? {
        // The input list and flags are ignored, and every call yields null rather than a filtered
        // list.
        return null
    }

    override fun getClickActionHandler(): BaseCommonsClickActionHandler {
        // The handler is read from the app on each call, not cached here.
        return app.edClickActionHandler
    }
}
