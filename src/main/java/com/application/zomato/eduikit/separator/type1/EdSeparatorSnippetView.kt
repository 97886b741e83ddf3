/*
 * A list cell that uses the separator_snippet_type_1 layout. It finds its ZSeparator in
 * onViewInflated and styles it from EdSeparatorSnippetDataType1 in setData.
 */
package com.application.zomato.eduikit.separator.type1

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class EdSeparatorSnippetView @JvmOverloads constructor(
    val mContext: Context, val attrs: AttributeSet? = null, val defStyleAttr: Int = 0
) : AsyncCell(mContext, attrs, defStyleAttr), DataBindable<EdSeparatorSnippetDataType1> {

    private var data: EdSeparatorSnippetDataType1? = null
    private var separatorView: ZSeparator? = null

    override fun getLayoutId(): Int = R.layout.separator_snippet_type_1

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        // setData can style the separator only after this lookup has set separatorView.
        separatorView = findViewById(R.id.seperator)
    }

    override fun setData(item: EdSeparatorSnippetDataType1?) {
        // A null item is ignored, so the previous data and styling stay in place.
        item ?: return
        data = item
        separatorView?.let {
            it.setSeparatorColor(
                ViewUtils2.getColorFromData(context, data?.separatorColor) ?: resources.getColor(R.color.sushi_grey_900)
            )
            // A null type falls back to 0, which is the same value create uses for any type other
            // than dashed or dotted.
            it.setZSeparatorType(item.separatorType ?: 0)
        }
    }
}
