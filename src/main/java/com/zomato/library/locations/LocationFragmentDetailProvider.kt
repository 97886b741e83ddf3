package com.zomato.library.locations

import android.view.View
import androidx.fragment.app.Fragment
import com.zomato.android.locationkit.utils.LocationSearchSource

/**
 * What a location container page needs from the page that hosts it: the detail fragment shown
 * under the location bar (and the tag it is kept under), the search source the location bar
 * reports, and the bar's first action (its text and click listener).
 */
interface LocationFragmentDetailProvider {

    /** Tag the detail fragment is added under, so a recreated container finds the existing one. */
    fun getFragmentTag(): String?

    /** A new detail fragment; null leaves the container empty. */
    fun getDetailFragment(): Fragment?

    fun getLocationSearchSource(): LocationSearchSource?

    fun getClickListener(): View.OnClickListener?

    fun getPageTag(): String?
}
