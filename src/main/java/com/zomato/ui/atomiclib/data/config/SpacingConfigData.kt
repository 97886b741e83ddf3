package com.zomato.ui.atomiclib.data.config

import java.io.Serializable

/**
 * Paddings of a view, each a dimen resource id (0 for none).
 */
data class SpacingConfigData(
    val startPadding: Int = 0,
    val endPadding: Int = 0,
    val topPadding: Int = 0,
    val bottomPadding: Int = 0
) : Serializable
