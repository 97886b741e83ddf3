/*
 * Process-wide map from rounded sp size to FontMultiplier's scale ratio.
 */
package com.zomato.ui.atomiclib.compose.foundation

object FontScaleCache {
    val fontScaleCache = HashMap<Int, Float>()
}
