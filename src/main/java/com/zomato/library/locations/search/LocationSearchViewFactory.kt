/*
 * Builds the search contract for a LocationSearchFragment from the fragment and its saved state
 * bundle, which may be null.
 */
package com.zomato.library.locations.search

import android.os.Bundle
import com.zomato.library.locations.search.ui.LocationSearchContract
import com.zomato.library.locations.search.ui.LocationSearchFragment

interface LocationSearchViewFactory {
    fun createPresenter(savedInstanceState: Bundle?, fragment: LocationSearchFragment): LocationSearchContract
}
