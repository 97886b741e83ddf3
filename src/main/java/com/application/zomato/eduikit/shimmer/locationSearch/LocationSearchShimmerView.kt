/*
 * Location-search placeholder that inflates its layout directly into this ConstraintLayout during
 * construction. Bound data is ignored.
 */
package com.application.zomato.eduikit.shimmer.locationSearch

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class LocationSearchShimmerView @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0
) : ConstraintLayout(mContext, attrs, defStyleAttr), DataBindable<EdLocationSearchShimmerData> {

    init {
        // Because attachToRoot is true, the inflated views are added as children here. The view is
        // complete once constructed, with no separate inflate step.
        LayoutInflater.from(context).inflate(R.layout.shimmer_location_search, this, true)
    }

    override fun setData(data: EdLocationSearchShimmerData?) {
        /*
            No Operation
         */
    }
}
