package com.zomato.ui.android.recyclerViews.universalRV.models

import androidx.annotation.ColorRes
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** A blank spacer row of the given height (px) in a background colour resource. */
class DummySpaceItem(
    val height: Int,
    @ColorRes val backgroundColor: Int = R.color.color_transparent
) : UniversalRvData
