package com.zomato.walletkit.wallet.commons.utils

import android.content.Context
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.interfaces.CornerRadiusHolder
import com.zomato.ui.lib.organisms.snippets.helper.SnippetHelper

/**
 * The wallet dashboard's card backgrounds: each row's own background colour and corner radii, read
 * from the adapter's item at the position; rows without them get none.
 */
class ZWalletDecorationProvider(
    private val adapter: UniversalAdapter,
    private val context: Context?
) : SnippetHelper.DecorationProvider {

    private fun itemAt(position: Int): Any? = adapter.items.getOrNull(position)

    override fun getBackgroundColor2(position: Int): Int? =
        (itemAt(position) as? BackgroundColorHolder)?.bgColor?.let { ViewUtils2.getColorFromData(context, it) }

    override fun getTopCornerRadius(position: Int): Float? = (itemAt(position) as? CornerRadiusHolder)?.topRadius

    override fun getBottomCornerRadius(position: Int): Float? = (itemAt(position) as? CornerRadiusHolder)?.bottomRadius
}
