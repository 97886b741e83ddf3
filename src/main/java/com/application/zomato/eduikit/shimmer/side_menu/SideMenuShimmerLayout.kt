/*
 * Builds the side menu placeholder by inflating a fixed shimmer layout into itself on
 * construction. setData does nothing because the placeholder carries no content.
 */
package com.application.zomato.eduikit.shimmer.side_menu

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class SideMenuShimmerLayout @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0
) : ConstraintLayout(
    mContext,
    attrs,
    defStyleAttr
), DataBindable<EdSideMenuShimmerData> {

    override fun setData(data: EdSideMenuShimmerData?) = Unit

    init {
        // attachToRoot is true, so the inflated views become children of this layout.
        LayoutInflater.from(context).inflate(R.layout.shimmer_side_menu, this, true)
    }
}
