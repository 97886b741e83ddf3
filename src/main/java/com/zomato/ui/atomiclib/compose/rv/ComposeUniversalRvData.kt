package com.zomato.ui.atomiclib.compose.rv

import com.zomato.ui.atomiclib.compose.tracking.TrackData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.ReadOnlySpanLayoutConfig

/**
 * List data drawn by a composable: what its impression tracks and how many grid spans it takes,
 * both unset unless the data says.
 */
interface ComposeUniversalRvData : UniversalRvData {
    val trackData: TrackData?
        get() = null

    val spanLayoutConfig: ReadOnlySpanLayoutConfig?
        get() = null
}
