package com.zomato.ui.lib.organisms.snippets.staggeredRvSnippet.type1

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * A staggered section of horizontal rows: each inner list of listData is one row of cards. The
 * rows scroll together, each at horizontalScrollSpeedRatio of the drag, by at most maxScrollOffset
 * px per step; initialScrollPosition starts them far from the ends so they can scroll both ways.
 * Built by the curators, not read from JSON.
 */
data class StaggeredRvDataType1(
    val listData: List<List<UniversalRvData>>? = null,
    override var bgColor: ColorData? = null,
    val spanCount: Int = 1,
    val horizontalScrollSpeedRatio: Float? = null,
    val maxScrollOffset: Int? = null,
    val initialScrollPosition: Int = 0,
) : UniversalRvData, BackgroundColorHolder
