package com.zomato.android.zcommons.genericlisting.utils

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * How a listing page's rows are curated: [type] is the kit tag whose registry curator builds the
 * rows, and a plain (non-staggered) list gets a spacer under its last row.
 */
class GenericListingCurationConfig(
    val type: String? = null,
    val useStaggered: Boolean = false,
    val shouldIgnoreEmptySnippet: Boolean? = null
) {
    // A copy of the view model's config, for the poller's results.
    constructor(configData: GenericListingCurationConfig?) :
        this(configData?.type, configData?.useStaggered ?: false, configData?.shouldIgnoreEmptySnippet)

    val addBottomSpacer: Boolean
        get() = !useStaggered

    // Hook run on every curated row; rows are kept as built.
    fun applyExtraCuration(item: UniversalRvData?): UniversalRvData? = item
}
