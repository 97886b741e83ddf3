/*
 * Placeholder view for the type 4 item: it names its layout, rounds the corners of the inflated
 * view, and binds nothing, so every item looks the same.
 */
package com.application.zomato.eduikit.shimmer.type4

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.init.getDimensionSize
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class ShimmerImageTextSnippetType4View @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0
): AsyncCell(mContext, attrs, defStyleAttr), DataBindable<EdImageTextSnippetType4ShimmerData> {

    override fun getLayoutId(): Int {
       return R.layout.shimmer_image_text_snippet_type_4
    }

    override fun onViewInflated(view: View) {
        ViewUtils2.applyRoundedCorners(getDimensionSize(R.dimen.size_8), 0, view)
    }

    /**
     * Null and non-null data are handled alike, since no field is read.
     */
    override fun setData(data: EdImageTextSnippetType4ShimmerData?) {

    }

}
