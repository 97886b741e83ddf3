package com.zomato.restaurantkit.newRestaurant.v14respage.models

import com.zomato.library.mediakit.reviews.display.model.TagPill
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * The review tag pills of the reviews section. Collapsed and not scrollable, the row shows at most
 * [maxPillLimit] pills and a "+N" pill for the rest; an expandable row can be opened to show them
 * all ([expanded]).
 */
class ReviewTagsPillData(
    pills: List<*>?,
    val title: TextData? = null,
    val isScrollable: Boolean = false,
    val maxPillLimit: Int = Int.MAX_VALUE,
    val isExpandable: Boolean = false,
    val bgColor: ColorData? = null,
    val layoutConfigData: LayoutConfigData? = null,
    // Reported with a tag tap: which snippet the pills sit in and whether they are trending tags.
    val snippetType: String? = null,
    val isTrendingTag: Boolean? = null,
) : UniversalRvData {

    /** The section's items that are tag pills, in order; the server's list may hold others. */
    val tagList: List<TagPill>? = pills?.filterIsInstance<TagPill>()

    @get:JvmName("isExpanded")
    var expanded: Boolean = false
}
