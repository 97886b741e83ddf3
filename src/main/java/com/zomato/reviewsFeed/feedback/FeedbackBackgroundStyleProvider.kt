package com.zomato.reviewsFeed.feedback

import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.rv.interfaces.DividerData
import com.zomato.ui.lib.data.GradientDataItem
import com.zomato.ui.lib.data.SnippetFooterData
import com.zomato.ui.lib.organisms.snippets.helper.SnippetHelper

/**
 * Styles snippets with only a background color; every other style hook returns null so the
 * helper's defaults apply.
 */
class FeedbackBackgroundStyleProvider(val fragment: FeedbackFragment) : SnippetHelper.DecorationProvider {

    override fun getGradientData(position: Int): GradientDataItem? = null

    // The helper's per-position config hook is left at its default; this page has none.
    fun getDecorationConfig(): DividerData? = null

    override fun getTopRadius(position: Int): Float? = null

    fun isBackgroundEnabled(position: Int): Boolean? = null

    fun getBackgroundType(position: Int): String? = null

    override fun getBottomRadius(position: Int): Float? = null

    override fun getFooterData(position: Int): SnippetFooterData? = null

    override fun getBorderColor(position: Int): Int? = null

    override fun getDividerData(position: Int): DividerData? = null

    /**
     * Null when the position is out of range, the item has no color holder or color, or the
     * fragment is detached and has no context. SnippetHelper paints it behind the row.
     */
    override fun getBackgroundColor2(position: Int): Int? =
        (AndroidUtils.getItemSafely(position, fragment.snippetResponse.items) as? BackgroundColorHolder)?.bgColor?.let { bgColor ->
            fragment.context?.let { context -> bgColor.toColorInt(context) }
        }

    override fun getCornerRadiusData(position: Int): CornerRadiusData? = null

}
