package com.zomato.ui.lib.organisms.snippets.staggered_horizontal

/** How many grid cells an item spans across (width) and along (height) the scroll direction. */
data class StaggeredSpanSize(
    val width: Int,
    val height: Int,
)
