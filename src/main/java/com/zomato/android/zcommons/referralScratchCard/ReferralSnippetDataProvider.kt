/*
 * Supplies item decorations for the referral list, and only the background color depends on data.
 * Every other decoration hook returns null, so those decorations come from the helper's defaults.
 * The background color is looked up per position from the fragment's adapter.
 */
package com.zomato.android.zcommons.referralScratchCard

import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.interfaces.DividerData
import com.zomato.ui.lib.data.GradientDataItem
import com.zomato.ui.lib.data.SnippetFooterData
import com.zomato.ui.lib.organisms.snippets.helper.SnippetHelper

class ReferralSnippetDataProvider(private val fragment: ReferralScratchCardFragment) : SnippetHelper.DecorationProvider {
    override fun getGradientData(position: Int): GradientDataItem? = null
    override fun getMarginProvider(): SnippetHelper.MarginProvider? = null
    override fun getCornerRadius(position: Int): Float? = null
    override fun isDecorationEnabled(position: Int): Boolean? = null
    override fun getDecorationTag(position: Int): String? = null
    override fun getElevation(position: Int): Float? = null
    override fun getFooterData(position: Int): SnippetFooterData? = null
    override fun getBorderColor(position: Int): Int? = null
    override fun getDividerData(position: Int): DividerData? = null

    override fun getBgColor(position: Int): Int? {
        val data = fragment.adapter?.getItemOrNull(position)
        // When the fragment has no context, for example once it is detached, the result is null
        // and no color is applied.
        return fragment.context?.let {
            // An item that does not implement BackgroundColorHolder passes a null color, so the
            // result is whatever getColorFromData gives for null.
            ViewUtils2.getColorFromData(it, (data as? BackgroundColorHolder)?.bgColor)
        }
    }

    override fun getCornerRadiusData(position: Int): CornerRadiusData? = null
}
