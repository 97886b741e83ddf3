package com.zomato.ui.atomiclib.atom.squircle

import java.io.Serializable

/**
 * The shadow drawn under a squircle: its color int, blur radius and offset in pixels.
 */
data class SquircleShadowData(
    val color: Int,
    val radius: Float,
    val dx: Float = 0f,
    val dy: Float = 0f
) : Serializable
