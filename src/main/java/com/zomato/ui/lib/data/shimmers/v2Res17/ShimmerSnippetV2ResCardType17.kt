/*
 * Carries the model for the V2 res card type 17 shimmer: an optional loading flag and a mutable
 * span layout setting.
 */
package com.zomato.ui.lib.data.shimmers.v2Res17

import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfig
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigAware
import com.zomato.ui.lib.data.shimmers.ShimmerRvData

data class ShimmerSnippetV2ResCardType17(
    val isLoading: Boolean? = null,
    override var spanLayoutConfig: SpanLayoutConfig? = null
) : ShimmerRvData, SpanLayoutConfigAware
