/*
 * Runnable that sets a ZTabSnippetType5's layout height from the sub-tab or tab config, falling
 * back to a default dimension. Non-sticky wrap-content tabs instead get their measured height plus
 * spacing, and a multi-line last title adds extra padding.
 */
package com.zomato.ui.lib.organisms.snippets.tabsnippet.type5

import android.view.ViewGroup
import com.application.zomato.district.R

class TabSnippetType5HeightUpdater(
    private val snippet: ZTabSnippetType5,
    private val data: TabSnippetType5Data?,
    private val extraOffset: Int,
) : Runnable {
    override fun run() {
        if (snippet.layoutParams is ViewGroup.MarginLayoutParams) {
            val params = snippet.layoutParams as? ViewGroup.MarginLayoutParams
            if (params != null) {
                var tabHeight = data?.subTabConfig?.tabHeight ?: data?.tabConfig?.tabHeight
                // Non-sticky wrap-content tabs take the measured height plus spacing
                if (tabHeight == ViewGroup.LayoutParams.WRAP_CONTENT && data != null && data.isNonSticky) {
                    // For example, a custom view of 40 and a measured height of 36, plus spacing 4
                    // and offset 0, gives 44.
                    val measuredHeight = Math.max(
                        snippet.getTabAt(0)?.customView?.height ?: 0,
                        snippet.measuredHeight,
                    ) + snippet.context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_mini) + extraOffset
                    tabHeight = if (measuredHeight == 0) ViewGroup.LayoutParams.WRAP_CONTENT else measuredHeight
                }
                params.height = tabHeight ?: snippet.context.resources.getDimensionPixelOffset(R.dimen.tab_snippet_type_5_height)
                // Negative special values such as WRAP_CONTENT skip the padding.
                if (params.height > 0) {
                    // Only the last item's maxLines is checked, and null counts as one line.
                    val lineCount = data?.items?.lastOrNull()?.titleData?.maxLines ?: 1
                    if (lineCount > 1) {
                        val paddingAdjustment =
                            snippet.resources.getDimensionPixelOffset(R.dimen.dimen_12)
                        params.height += paddingAdjustment
                    }
                }
                // Reassigning layoutParams applies the new height.
                snippet.layoutParams = params
            }
        }
    }
}
