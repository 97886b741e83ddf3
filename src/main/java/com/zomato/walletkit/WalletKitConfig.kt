/*
 * Plugs the wallet kit into the commons kit registry. It supplies snippet interactions, the tag
 * and the click handler, all keyed by serviceType. WalletKitUrls constructs it with the built tag
 * ("walletkit_<type>"), so serviceType here already carries that prefix, and it is what getTag
 * returns and what WalletClickActionHandler receives.
 */
package com.zomato.walletkit

import androidx.fragment.app.FragmentActivity
import com.zomato.android.zcommons.clickAction.BaseCommonsClickActionHandler
import com.zomato.android.zcommons.init.CommonsClickHandler
import com.zomato.android.zcommons.utils.ui.BaseCommonsSnippetInteraction
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippet
import com.zomato.ui.lib.utils.autoscroll.AutoScrollListener

class WalletKitConfig(val serviceType: String) : CommonsClickHandler {

    override fun createSnippetInteraction(
        activity: FragmentActivity,
        interactionSource: String,
        impressionParams: String?,
        nitroScrollListener: AutoScrollListener?
    ): BaseCommonsSnippetInteraction {
        return BaseCommonsSnippetInteraction(
            serviceType,
            activity,
            interactionSource,
            impressionParams,
            nitroScrollListener
        )
    }

    /**
     * Wallet listings carry no tab filters of their own (the registry passes no tab, filter keys
     * or defaults), so the list goes back as given.
     */
    override fun applyTabFilter(
        startDateListingTemplate: List<*>?,
        isUpdate: Boolean,
        seeAllClickListener: ((String) -> Unit)?,
        baseTabSnippet: BaseTabSnippet?,
        appliedFilters: List<String>?,
        updateTabDataOnSnippetCreate: Boolean,
        dataMap: HashMap<String, HashSet<String>?>?
    ): List<*>? = startDateListingTemplate

    /**
     * This matches the key WalletKitUrls registers this config under, because both come from the
     * same buildTag call.
     */
    override fun getTag(): String {
        return serviceType
    }

    /**
     * A new handler is made on each call, carrying the same serviceType.
     */
    override fun getClickActionHandler(): BaseCommonsClickActionHandler {
        return WalletClickActionHandler(serviceType)
    }
}
