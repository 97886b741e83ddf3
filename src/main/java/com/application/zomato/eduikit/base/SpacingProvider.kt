/*
 * Holds mutable inner and outer ItemSpacing, and its companion sums their start and end edges into
 * one Int.
 */
package com.application.zomato.eduikit.base

import com.application.zomato.eduikit.utils.toSpacingValue
import com.zomato.ui.atomiclib.snippets.ItemSpacing

interface SpacingProvider {

    var innerSpacing: ItemSpacing?
    var outerSpacing: ItemSpacing?

    companion object SpacingCalculator {
        // Only start and end are read, and a null spacing sends null to toSpacingValue; if the
        // edges convert to 8, 8, 4 and 4, the total is 24.
        fun SpacingProvider.computeTotalSpacing(): Int {
            val startOuter = outerSpacing?.start.toSpacingValue()
            val endOuter = outerSpacing?.end.toSpacingValue()
            val startInner = innerSpacing?.start.toSpacingValue()
            val endInner = innerSpacing?.end.toSpacingValue()

            return startOuter + endOuter + startInner + endInner
        }
    }
}
