package com.zomato.ui.atomiclib.utils.rv.helper

import com.zomato.ui.atomiclib.utils.rv.data.SpanLayoutConfigData

/**
 * The span config of one item: [layoutSectionCount] items share a row of the grid.
 */
class SpanLayoutConfig(
    override var layoutSectionCount: Int = 1,
    var layoutType: String? = null,
) : ReadOnlySpanLayoutConfig {
    companion object {
        /**
         * A missing or non-positive section count gives a full-width item.
         */
        @JvmStatic
        fun fromData(data: SpanLayoutConfigData?): SpanLayoutConfig =
            SpanLayoutConfig(
                layoutSectionCount = data?.sectionCount?.takeIf { it > 0 } ?: 1,
                layoutType = data?.layoutType,
            )
    }
}
