/*
 * Placeholder view for the generic item, whose height follows its data. After inflation it rounds
 * the corners and keeps the shimmer view; setData then sizes that view from the item's height or a
 * fixed default.
 */
package com.application.zomato.eduikit.shimmer.typegeneric

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.application.zomato.district.R
import com.application.zomato.eduikit.custom.ShimmerView
import com.zomato.ui.atomiclib.init.getDimensionOffset
import com.zomato.ui.atomiclib.init.getDimensionSize
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.utils.SnippetViewUtils

class ShimmerImageTextSnippetTypeGView @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0
): AsyncCell(mContext, attrs, defStyleAttr), DataBindable<EdImageTextSnippetTypeGShimmerData> {

    /**
     * Stays null until onViewInflated finds it, and setData skips sizing while it is null.
     */
    override var shimmerView: ShimmerView? = null

    /**
     * Read once when the view is built, not on each bind.
     */
    val defaultHeight = getDimensionOffset(R.dimen.size_80)

    override fun getLayoutId(): Int {
       return R.layout.shimmer_image_text_snippet_type_generic_1
    }

    override fun onViewInflated(view: View) {
        ViewUtils2.applyRoundedCorners(getDimensionSize(R.dimen.size_8), 0, view)
        shimmerView = view.findViewById(R.id.shimmerImageView)
    }

    override fun setData(data: EdImageTextSnippetTypeGShimmerData?) {
        // For example, a height of 0 passes the check and gives a zero-height view, while -1 or
        // null data both give defaultHeight.
        shimmerView?.let {
            // A negative height means none was given, so the default is used
            SnippetViewUtils.setViewHeight(it, data?.height?.takeIf { height -> height >= 0 } ?: defaultHeight)
        }
    }

}
