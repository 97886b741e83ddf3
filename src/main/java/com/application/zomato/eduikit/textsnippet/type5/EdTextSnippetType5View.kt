/*
 * A cell view for the type 5 snippet. It is inflated from ed_text_snippet_type_5, and once
 * inflation finishes it looks up its icon and title views. setData then binds the snippet data to
 * those views. Both view fields are null until onViewInflated runs, so a setData call before then
 * changes nothing.
 */
package com.application.zomato.eduikit.textsnippet.type5

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.application.zomato.district.R
import com.application.zomato.eduikit.utils.bindStaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class EdTextSnippetType5View
    @JvmOverloads
    constructor(
        val mContext: Context,
        val attrs: AttributeSet? = null,
        val defStyleAttr: Int = 0,
        val interaction: EdTextSnippetType5Interaction? = null,
    ) : AsyncCell(mContext, attrs, defStyleAttr),
        DataBindable<EdTextSnippetDataType5> {
        override fun getLayoutId(): Int = R.layout.ed_text_snippet_type_5

        // Null until onViewInflated assigns it.
        private var leftIcon: StaticIconView? = null
        private var title: StaticTextView? = null

        override fun onViewInflated(view: View) {
            super.onViewInflated(view)

            leftIcon = view.findViewById(R.id.left_icon)
            title = view.findViewById(R.id.title)
        }

        override fun setData(data: EdTextSnippetDataType5?) {
            // Null data leaves the views showing whatever they showed before.
            if (data == null) return

            // The icon data may be null; it is passed on as is.
            leftIcon?.let { StaticTextViewUtils.setIconData(it, data.leftIconData) }
            title?.bindStaticTextView(data.titleData)
        }

        interface EdTextSnippetType5Interaction
    }
