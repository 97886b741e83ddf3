/*
 * Supplies per-position list decoration to SnippetHelper for the intro page. Corner radii come
 * from items that implement CornerRadiusHolder. Background colours come from BackgroundColorHolder
 * items and are resolved with the fragment's context. Every other decoration hook returns null.
 * Each lookup reads the adapter's current items by position, so results follow whatever list the
 * adapter holds when it is called.
 */
package com.zomato.walletkit.money.intro

import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.utils.ListUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.interfaces.CornerRadiusHolder
import com.zomato.ui.atomiclib.utils.rv.interfaces.DividerData
import com.zomato.ui.lib.data.GradientDataItem
import com.zomato.ui.lib.data.SnippetFooterData
import com.zomato.ui.lib.organisms.snippets.helper.SnippetHelper
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type6.V3ImageTextSnippetType6Data

class IntroSnippetHelperListener(
    val adapter: UniversalAdapter,
    val fragment: ZomatoMoneyIntroPageFragment
) : SnippetHelper.DecorationProvider {

    /**
     * A null item flows through the safe casts below, so each hook returns null instead of
     * throwing.
     */
    private fun getItem(i: Int): UniversalRvData? = ListUtils.getItemAt(i, adapter.items)

    override fun getDividerColor(i: Int): Int? = null

    override fun getMarginProvider(): SnippetHelper.MarginProvider? = null

    override fun getItemData(i: Int): SnippetFooterData? = null

    /**
     * Null when the item is absent or not a CornerRadiusHolder. The bottom radius below follows
     * the same rule.
     */
    override fun getTopCornerRadius(i: Int): Float? {
        val item = getItem(i)
        val cornerRadiusHolder = (item as? CornerRadiusHolder)
        return cornerRadiusHolder?.topRadius
    }

    override fun getBottomCornerRadius(i: Int): Float? {
        val item = getItem(i)
        val cornerRadiusHolder = (item as? CornerRadiusHolder)
        return cornerRadiusHolder?.bottomRadius
    }

    override fun getGradientData(i: Int): GradientDataItem? = null

    override fun getCornerRadiusData(i: Int): CornerRadiusData? = null

    override fun getDividerPosition(i: Int): String? = null

    override fun shouldShowShadow(i: Int): Boolean? = null

    override fun getDecorationConfig(i: Int): DividerData? = null

    override fun getBackgroundColor2(i: Int): Int? {
        val item = getItem(i)
        val bgColorHolder = (item as? BackgroundColorHolder)
        // V3ImageTextSnippetType6Data draws its own background
        val colorData = bgColorHolder?.bgColor?.takeIf { item !is V3ImageTextSnippetType6Data }
        // Resolving the colour needs a Context, so a fragment without one yields null even when
        // the item carries a colour.
        return colorData?.let { color -> fragment.context?.let { ViewUtils2.resolveColor(it, color) } }
    }
}
