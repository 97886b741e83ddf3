package com.zomato.restaurantkit.newRestaurant.v14respage.respage.utils

import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder

/**
 * The spacing a list row gets when no page rule names its pair of items.
 */
object ZRvSpacingHelperFunctions {

    /**
     * A row that carries its own spacing keeps its bottom spacing (Int.MIN_VALUE means unset);
     * otherwise rows are [betweenSpacing] apart, and the last row ([next] null) gets none.
     */
    fun defaultSpacingFunction(current: Any?, next: Any?, betweenSpacing: Int): Int {
        val own = (current as? SpacingConfigurationHolder)?.spacingConfiguration?.bottomSpacing
        if (own != null && own != Int.MIN_VALUE) return own
        return if (next == null) 0 else betweenSpacing
    }
}
