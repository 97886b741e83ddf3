package com.zomato.ui.lib.data

import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * A two-way switch (ZTvSwitch): the titles of its two sides and the side selected (0 or 1).
 */
open class ZTvSwitchData(
    var selectedPosition: Int? = null,
    val titles: List<TextData>? = null,
) : UniversalRvData, Serializable
