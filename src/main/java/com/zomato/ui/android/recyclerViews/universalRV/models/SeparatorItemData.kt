package com.zomato.ui.android.recyclerViews.universalRV.models

import androidx.annotation.ColorRes
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * A separator row. Server colours (bgColorData, colorData) win over the background resource and
 * the default separator colour; paddings are in px.
 */
class SeparatorItemData(
    val separatorType: Int = 0,
    val colorData: ColorData? = null,
    val bgColorData: ColorData? = null,
    @ColorRes val itemBackgroundColor: Int = R.color.color_transparent,
    val sidePadding: Int = 0,
    val topPadding: Int = 0,
    val bottomPadding: Int = 0
) : UniversalRvData
