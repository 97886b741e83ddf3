/*
 * Matches filter rows; usable wherever a (UniversalRvData) -> Boolean lambda is expected, such as
 * locating items.
 */
package com.application.edition.commons.genericListing

import com.application.zomato.eduikit.filters.DTFilterData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

internal object LoadingStateFilterPredicate : (UniversalRvData) -> Boolean {
    override fun invoke(it: UniversalRvData): Boolean {
        return it is DTFilterData
    }
}
