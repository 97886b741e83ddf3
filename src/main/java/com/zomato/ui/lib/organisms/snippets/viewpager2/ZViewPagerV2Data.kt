package com.zomato.ui.lib.organisms.snippets.viewpager2

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.models.LayoutData

/**
 * A billboard pager built from a list snippet: its pages, the list's layout data (cyclic,
 * magnifying factor ...) and the position the pager keeps across rebinds.
 */
data class ZViewPagerV2Data(
    val items: List<UniversalRvData>? = null,
    val layoutData: LayoutData? = null,
    override val id: String? = null,
    val isCyclic: Boolean? = null,
    val enableAutoScroll: Boolean = false,
    // Milliseconds between pages while auto scrolling.
    val autoScrollDuration: Double? = null,
    val disableCustomCyclicCarousal: Boolean? = null,
    val viewPagerPadding: Float? = null,
    val showPageIndicators: Boolean = true,
    // Corner radius of the pages, in dp.
    val cornerRadius: Int? = null,
    override var bgColor: ColorData? = null,
) : BaseSnippetData(), UniversalRvData, BackgroundColorHolder, IdentifiableData {

    // Pager state kept on the data so a rebind resumes at the same page.
    var currentPosition: Int = 0
    var currentPositionOnScrollStateIdle: Int? = null
}
