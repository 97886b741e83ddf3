/*
 * A blank Android view that accepts EdEmptySnippetData but draws nothing from it.
 */
package com.application.zomato.eduikit.emptysnippet

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class EdEmptySnippetView @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0
) : View(mContext, attrs, defStyleAttr), DataBindable<EdEmptySnippetData> {

    /**
     * Both null and non-null data leave the view unchanged, so rebinding costs nothing.
     */
    override fun setData(data: EdEmptySnippetData?) {
        // nothing to do
    }
}
