/*
 * Sets the content container's bottom margin from a billboard flag: null or true selects
 * grid_layout_height, and only an explicit false selects sushi_spacing_extra.
 */
package com.zomato.dining.search.view

import com.application.zomato.district.R
import com.zomato.ui.atomiclib.utils.ViewUtils2

class BillboardDataObserver(private val fragment: DiningSearchV14Fragment) :
    (Boolean?) -> Unit {
    override fun invoke(p1 : Boolean?) {
        ViewUtils2.setMargins(
            view = fragment.contentContainer,
            bottom = if (p1 != false) {
                R.dimen.grid_layout_height
            } else {
                R.dimen.sushi_spacing_extra
            }
        )
    }
}
