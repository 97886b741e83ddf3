package com.zomato.ui.lib.organisms.snippets.headers

import java.io.Serializable

/**
 * How far the content after a type 12 header overlaps it: the header keeps [overlapOffset] px of
 * bottom padding so the overlapping content does not cover its text.
 */
data class OverlapConfig(
    val overlapOffset: Float? = null
) : Serializable
