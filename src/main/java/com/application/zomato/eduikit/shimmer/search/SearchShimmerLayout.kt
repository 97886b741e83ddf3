/*
 * Builds the search header placeholder by inflating a fixed shimmer layout into itself on
 * construction. It ignores bound data, since the placeholder never changes.
 */
package com.application.zomato.eduikit.shimmer.search

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class SearchShimmerLayout @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0
) : ConstraintLayout(
    mContext,
    attrs,
    defStyleAttr
), DataBindable<EdSearchShimmerData> {

    override fun setData(data: EdSearchShimmerData?) = Unit

    init {
        // attachToRoot is true, so the inflated views become children of this ConstraintLayout.
        LayoutInflater.from(context).inflate(R.layout.shimmer_generic_header, this, true)
    }
}
