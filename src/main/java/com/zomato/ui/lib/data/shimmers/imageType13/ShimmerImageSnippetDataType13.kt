/*
 * Row model for the image placeholder; its only state is the span config that the list can set.
 */
package com.zomato.ui.lib.data.shimmers.imageType13

import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfig
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigAware
import com.zomato.ui.lib.data.shimmers.ShimmerRvData

data class ShimmerImageSnippetDataType13(
    override var spanLayoutConfig: SpanLayoutConfig? = null
) : ShimmerRvData, SpanLayoutConfigAware
