package com.zomato.dining.init

import androidx.fragment.app.FragmentActivity
import com.zomato.android.zcommons.clickAction.BaseCommonsClickActionHandler
import com.zomato.android.zcommons.init.CommonsClickHandler
import com.zomato.android.zcommons.utils.ui.BaseCommonsSnippetInteraction
import com.zomato.dining.clickAction.DiningClickActionHandler
import com.zomato.dining.commons.ui.DiningSnippetInteractionProvider
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippet
import com.zomato.ui.lib.utils.autoscroll.AutoScrollHelper

/**
 * Supplies the dining module's snippet interaction, click handler and SDK name to the shared
 * commons layer.
 */
class DiningCommonsProvider : CommonsClickHandler {
    override fun getSnippetInteraction(
        activity: FragmentActivity,
        interactionSource: String,
        extra: String?,
        autoScrollHelper: AutoScrollHelper?
    ): BaseCommonsSnippetInteraction {
        return DiningSnippetInteractionProvider(activity, interactionSource, extra, autoScrollHelper)
    }

    override fun getClickActionHandler(): BaseCommonsClickActionHandler {
        // Returns the single DiningClickActionHandler object, so every caller shares one handler.
        return DiningClickActionHandler
    }

    /**
     * Always returns null and ignores every argument, so this provider adds no commons snippets.
     */
    override fun getCommonsSnippets(
        baseSnippetProviderModels: MutableList<Any?>?,
        isNewTracking: Boolean,
        baseClickAction: ((Any?) -> Unit)?,
        baseTabSnippet: BaseTabSnippet?,
        adapterList: MutableList<Any?>?,
        sendLoading: Boolean,
        trackingStringWithAutoScrollPosition: HashMap<String, Int>?
    ): MutableList<Any?>? {
        return null
    }

    /**
     * Differs from the network preference's sdkName ("Dining sdk") and displayName ("Dining Sdk");
     * callers comparing names must use the matching string.
     */
    override fun getSdkName(): String {
        return "DiningSdk"
    }
}
