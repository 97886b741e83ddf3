/*
 * Gives the grid layout manager each position's item by reading the fragment's universalAdapter at
 * call time.
 */
package com.zomato.dining.experiences

import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager

class ExperienceItemProvider(
    @JvmField val fragment: ExperiencePageFragment
) : SpanLayoutConfigGridLayoutManager.ItemProvider {

    override fun getItem(position: Int): Any? {
        return fragment.universalAdapter.getItem(position)
    }
}
