package com.zomato.walletkit

import androidx.fragment.app.FragmentActivity
import com.zomato.android.zcommons.clickAction.BaseCommonsClickActionHandler
import com.zomato.android.zcommons.init.CommonsClickHandler
import com.zomato.android.zcommons.utils.ui.BaseCommonsSnippetInteraction
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippet
import com.zomato.ui.lib.utils.autoscroll.AutoScrollListener

/**
 * This is registered per tag in WalletKitUrls, so serviceType here is already the full
 * "walletkit_<serviceType>" tag. It also flows into the snippet interactions and the click
 * handler.
 */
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

    override fun applyTabFilter(
        startDateListingTemplate: List<UniversalRvData?>?,
        isUpdate: Boolean,
        seeAllClickListener: ((TabSeeAllData?) -> Unit)?,
        baseTabSnippet: BaseTabSnippet?,
        appliedFilters: MutableList<FilterData?>?,
        updateTabDataOnSnippetCreate: Boolean,
        dataMap: HashMap<String?, List<UniversalRvData?>?>?
    ): List<UniversalRvData?>? {
        return ListUtils2.filterTabData(
            startDateListingTemplate,
            isUpdate,
            seeAllClickListener,
            baseTabSnippet,
            appliedFilters,
            updateTabDataOnSnippetCreate
        )
    }

    /**
     * The returned tag is the same key the config was registered under.
     */
    override fun getTag(): String {
        return serviceType
    }

    override fun getClickActionHandler(): BaseCommonsClickActionHandler {
        // Each call creates a new handler bound to this config's tag.
        return WalletClickActionHandler(serviceType)
    }
}
