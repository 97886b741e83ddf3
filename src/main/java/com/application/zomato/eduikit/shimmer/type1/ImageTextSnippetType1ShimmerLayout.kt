/*
 * Provides the type 1 image-text placeholder as an AsyncCell. It names the shimmer layout to
 * inflate, pads the inflated view once it exists, and ignores bound data.
 */
package com.application.zomato.eduikit.shimmer.type1

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.init.getDimensionSize
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class ImageTextSnippetType1ShimmerLayout @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0
) : AsyncCell(
    mContext,
    attrs,
    defStyleAttr
), DataBindable<EdImageTextSnippetType1ShimmerData> {

    override fun setData(data: EdImageTextSnippetType1ShimmerData?) = Unit

    override fun onViewInflated(view: View) {
        // Start padding is set to size_8 and end padding to 0. Both are applied to the inflated
        // view passed in, not to this cell.
        ViewUtils2.setPadding(view, start = getDimensionSize(R.dimen.size_8), end = 0)
    }

    override fun getLayoutId(): Int
        = R.layout.shimmer_image_text_snippet_type_1
}
