package com.zomato.ui.android.recyclerViews.universalRV.models

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * A text button row: its text (empty hides the button), text size and colour, alpha, whether the
 * text is in capitals, and its paddings in px.
 */
class ZTextButtonRvData(
    val text: String? = null,
    val size: Int = 0,
    val color: Int = 0,
    val alpha: Float = 1f,
    val allCaps: Boolean = false,
    val sidePadding: Int = 0,
    val topPadding: Int = 0,
    val bottomPadding: Int = 0
) : UniversalRvData
