/*
 * Row model for the 250-dimension rounded card placeholder; it carries only a loading flag and a
 * mutable span config.
 */
package com.zomato.ui.lib.data.shimmers

import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfig
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigAware

data class ShimmerSnippetV2ResCardType11(
    val isLoading: Boolean? = null,
    override var spanLayoutConfig: SpanLayoutConfig? = null
): ShimmerRvData, SpanLayoutConfigAware
