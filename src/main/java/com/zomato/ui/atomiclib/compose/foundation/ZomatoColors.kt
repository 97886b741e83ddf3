/*
 * Holds a single shared Compose colour constant named defaultColor.
 */
package com.zomato.ui.atomiclib.compose.foundation

import androidx.compose.ui.graphics.Color

object ZomatoColors {
    val defaultColor = Color(0xffe23744)
}
