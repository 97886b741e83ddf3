/*
 * Mutable, serializable set of four corner radii, one per corner, each nullable and defaulting to
 * 0f.
 */
package com.zomato.ui.atomiclib.data.interfaces

import java.io.Serializable

data class SnippetCornerRadiusData(
        var topLeftRadius : Float? = 0f,
        var topRightRadius : Float? = 0f,
        var bottomLeftRadius : Float? = 0f,
        var bottomRightRadius : Float? = 0f
    ) : Serializable
