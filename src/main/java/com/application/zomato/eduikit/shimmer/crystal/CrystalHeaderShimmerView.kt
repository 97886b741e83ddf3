/*
 * Draws a placeholder header row. The layout named by getLayoutId is inflated through AsyncCell,
 * and the only work done on the inflated view is setting its start padding.
 */
package com.application.zomato.eduikit.shimmer.crystal

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.init.getDimensionSize
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class CrystalHeaderShimmerView @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0
) : AsyncCell(mContext, attrs, defStyleAttr), DataBindable<EdCrystalHeaderShimmerData> {

    override fun getLayoutId() = R.layout.shimmer_crystal_header

    override fun setData(data: EdCrystalHeaderShimmerData?) {
        // NOOP
    }

    override fun onViewInflated(view: View) {
        // Only start gets padding. End is set to zero explicitly, so the inflated content reaches
        // the trailing edge.
        ViewUtils2.setPadding(view, start = getDimensionSize(R.dimen.size_8), end = 0)
    }

}
