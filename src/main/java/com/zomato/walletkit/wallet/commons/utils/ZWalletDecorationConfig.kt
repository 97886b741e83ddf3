package com.zomato.walletkit.wallet.commons.utils

import android.content.Context
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.interfaces.DividerData
import com.zomato.ui.lib.organisms.snippets.helper.SnippetHelper

/**
 * The wallet dashboard's dividers: a row that carries divider data gets its divider drawn; the
 * backgrounds are [ZWalletDecorationProvider]'s.
 */
class ZWalletDecorationConfig(
    private val adapter: UniversalAdapter,
    private val context: Context?
) : SnippetHelper.DecorationProvider {

    override fun getDecorationConfig(position: Int): DividerData? = adapter.items.getOrNull(position) as? DividerData
}
