package com.zomato.ui.lib.utils

import com.zomato.ui.lib.data.ZTrailingBlockData

/**
 * Card data with trailing blocks that slide in after the card is shown.
 */
interface TrailingBlocksDataProvider {
    var trailingBlocks: List<ZTrailingBlockData>?
}
