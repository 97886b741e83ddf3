package com.zomato.ui.atomiclib.data.overflowindicator

import java.io.Serializable

/**
 * How a pager's indicator looks (type, from the paging config) and how long each page stays
 * before auto scroll moves on, in milliseconds: one duration for all pages, or one per page.
 */
data class IndicatorConfig(
    val type: Int = 0,
    val autoScrollTime: Long? = null,
    val autoScrollDurationList: List<Long>? = null
) : Serializable
