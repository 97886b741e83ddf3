/*
 * Adapts a generic form bottom sheet for wallet flows: it consumes two success action types
 * itself, unpacks action lists, and passes every other action to the base handler. It flags its
 * saved state so that a recreated sheet can react, and it uses a wallet-specific spacing provider.
 */
package com.zomato.walletkit.wallet.linking

import android.os.Bundle

import com.zomato.android.zcommons.genericformbottomsheet.GenericFormBottomSheet
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.helper.BaseSpacingConfigurationProvider

class WalletGenericFormBottomSheet : GenericFormBottomSheet() {

    companion object{}

    override fun handleAction(data: ActionItemData?, isActionTriggered: Boolean): Boolean {
        when (data?.actionType) {
            "money_linking_success" -> {
                // Returning here skips the base handler, so this action type gets no default
                // handling.
                return true
            }

            "manage_mandate_update_success" -> {
                return true
            }

            "action_list" -> {
                (data.actionData as? List<*>)?.forEach {
                    (it as? ActionItemData)?.let {
                        // Only ActionItemData elements are handled, one at a time in list order;
                        // other elements are skipped and a non-list payload does nothing, yet true
                        // is still returned.
                        handleActionItem(it)
                    }
                }
                return true
            }

            else -> {}

        }
        return super.handleAction(data, isActionTriggered)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // The flag exists only if onSaveInstanceState ran, so a first creation with a null bundle
        // skips handlePageRecreated.
        if (bundle?.getBoolean("has_page_recreated") == true)
            handlePageRecreated()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("has_page_recreated", true)
    }

    override fun createSpacingProvider(): BaseSpacingConfigurationProvider = WalletGenericFormSpacingConfig(
        adapter
    )
}
