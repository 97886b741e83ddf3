package com.application.zomato.eduikit.viewpager

/**
 * List payload for a pager snippet: [payload] is meant for the page at [position] only.
 */
class PagerItemUpdate(
    val position: Int,
    val payload: Any?,
)
