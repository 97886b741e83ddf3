package com.zomato.sushi.compose.atoms.button

import androidx.annotation.DrawableRes

/** A drawable icon beside a button's label, with its size in dp. */
data class IconData(
    @DrawableRes val iconResource: Int? = null,
    val width: Float? = null,
    val height: Float? = null,
)
