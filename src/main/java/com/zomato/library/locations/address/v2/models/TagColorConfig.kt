/*
 * Groups the optional stroke, background and text colors for a tag, any of which may be null.
 */
package com.zomato.library.locations.address.v2.models

import com.zomato.ui.atomiclib.data.ColorData
import java.io.Serializable

data class TagColorConfig(
    val strokeColorData: ColorData? = null,
    val bgColorData: ColorData? = null,
    val textColorData: ColorData? = null
) : Serializable
