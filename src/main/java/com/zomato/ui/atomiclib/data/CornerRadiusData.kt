package com.zomato.ui.atomiclib.data

import java.io.Serializable

/**
 * Which corners of an item are rounded (e.g. only the top ones of the first item in a card) and
 * by how much.
 */
data class CornerRadiusData(
    val isTopLeft: Boolean = false,
    val isTopRight: Boolean = false,
    val isBottomLeft: Boolean = false,
    val isBottomRight: Boolean = false,
    // Whether the rounded outline is also stroked.
    val isStroke: Boolean = false,
    val cornerRadius: Float? = null,
    val topLeftRadius: Float? = null,
    val topRightRadius: Float? = null,
    val bottomLeftRadius: Float? = null,
    val bottomRightRadius: Float? = null
) : Serializable
