/*
 * Sets the sheet's header title from each emitted header and turns the shimmer on first when the
 * header marks a section.
 */
package com.zomato.android.zcommons.v2_filters.bottomsheet

import com.application.zomato.district.R
import com.zomato.android.zcommons.v2_filters.data.Header
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.data.text.ZTextData

internal class SectionHeaderObserver(
    private val fragment: V2FiltersBottomSheetFragment
) : (Header?) -> Unit {
    override fun invoke(header: Header?) {
        // The shimmer is only turned on here. FilterListObserver turns it off when the next list
        // arrives.
        if (header?.isSectionHeader == true) {
            fragment.setShimmerVisible(true)
        }
        // A null header still sets the text data, with a null title.
        StaticTextViewUtils.setTextData(
            fragment.headerTitle,
            ZTextData.build(
                15, header?.title,
                colorRes = R.color.sushi_color_black
            )
        )
    }
}
