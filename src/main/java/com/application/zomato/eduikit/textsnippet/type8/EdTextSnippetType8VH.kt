/*
 * Renders the type 8 text snippet as an asynchronously inflated cell. After inflation it looks up
 * the title and action button and attaches a click dispatcher to the button. setData then binds
 * the title and decides the title's line limit and the button's state. The toggle appears only
 * when the stored title line count is higher than the collapsed limit. In that case isExpanded
 * picks either the expanded button with no line cap or the collapsed button with the cap. The view
 * references stay null until onViewInflated runs, so the null-safe calls in setData skip them
 * before then.
 */
package com.application.zomato.eduikit.textsnippet.type8

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.application.zomato.district.R
import com.application.zomato.eduikit.imagetext.type1.ClickDispatcher
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class EdTextSnippetType8VH @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = DEFAULT_VALUE,
    val interaction: EdTextSnippetType8Interaction? = null,
) : AsyncCell(mContext, attrs, defStyleAttr), DataBindable<EdTextSnippetDataType8> {
    override fun getLayoutId(): Int
        = R.layout.ed_text_snippet_type_8
    // Rebound by the expand toggle (ClickDispatcher).
    internal var titleView: StaticTextView? = null
    internal var actionButton: ZButton? = null
    internal var data: EdTextSnippetDataType8? = null

    interface EdTextSnippetType8Interaction {

    }
    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        titleView = view.findViewById(R.id.title)
        actionButton = view.findViewById(R.id.button)
        actionButton?.setOnClickListener(ClickDispatcher(this, 1))
    }

    override fun setData(data: EdTextSnippetDataType8?) {
        this.data = data
        if (data == null) {
            return
        }
        titleView?.also {
            AtomicViewBinder.bindStaticTextView(it, data.titleData)
        }

        data?.textConfig?.run {
            // For example, an exact count of 5 and a collapsedLineCount of "3" give 5 > 3. When
            // collapsed, this shows collapsedButton and caps the title at 3 lines; when expanded,
            // it shows expandedButton with no cap. A null exact count becomes 0, which never
            // exceeds a limit of 0 or more.
            val actualLines = data.titleExactLineCount ?: 0
            // collapsedLineCount is a string, so a null or non-numeric value falls back to 0 here.
            val maxLines = collapsedLineCount?.toIntOrNull() ?: 0
            if (actualLines > maxLines) {
                if (isExpanded == true) {
                    AtomicViewBinder.bindButton(actionButton, expandedButton)
                    titleView?.also {
                        StaticTextViewUtils.setMaxLines(it, Integer.MAX_VALUE)
                    }
                } else {
                    AtomicViewBinder.bindButton(actionButton, collapsedButton)
                    titleView?.also {
                        StaticTextViewUtils.setMaxLines(it, collapsedLineCount?.toIntOrNull())
                    }
                }
            } else {
                actionButton?.visibility = GONE
            }
        } ?: run { actionButton?.visibility = GONE }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
