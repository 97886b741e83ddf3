/*
 * Header snippet view that inflates header_snippet_type_2 and binds an EdHeaderSnippetDataType2 to
 * a title and two separators. onViewInflated must run before setData can fill anything. Until then
 * the child references stay null, so setData only stores the data. Taps go through
 * HeaderTapListener with kind 0. That listener reads snippetData at click time and passes its
 * clickAction to interaction.onActionClicked3.
 */
package com.application.zomato.eduikit.headersnippet.type2

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.application.zomato.district.R
import com.application.zomato.eduikit.base.DTSeparator
import com.application.zomato.eduikit.utils.bindMarkdownTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.application.zomato.eduikit.utils.SnippetDataConverter

/**
 * interaction is the last parameter, so a view built through the shorter overloads has a null
 * interaction, and its taps then do nothing.
 */
class EdHeaderSnippetType2View @JvmOverloads constructor(
    val mContext: Context,
    val attr: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val interaction: Interaction? = null
) : AsyncCell(mContext, attr, defStyleAttr),

    DataBindable<EdHeaderSnippetDataType2> {
    private var titleView: ZTextView? = null
    private var leftSeparator: DTSeparator? = null
    private var rightSeparator: DTSeparator? = null

    /**
     * This is the data the tap listener reads, so a click always uses the most recently bound
     * item.
     */
    var snippetData: EdHeaderSnippetDataType2? = null

    override fun getLayoutId(): Int = R.layout.header_snippet_type_2

    override fun onViewInflated(view: View) {
        leftSeparator = view.findViewById(R.id.left_separator)
        rightSeparator = view.findViewById(R.id.right_separator)
        titleView = view.findViewById(R.id.title)

        // ID 0 selects the branch in HeaderTapListener that casts its target to this view.
        setOnClickListener(HeaderTapListener(this, ID))
    }

    override fun setData(data: EdHeaderSnippetDataType2?) {
        // Null data returns early, leaving the previous data and views untouched.
        data ?: return
        snippetData = data

        titleView?.bindMarkdownTextView(data.titleData)
        // A separator is bound only if it was found in the layout.
        leftSeparator?.let { SnippetDataConverter.bindDTSeparator(it, data.leftSeparator) }
        rightSeparator?.let { SnippetDataConverter.bindDTSeparator(it, data.rightSeparator) }
    }

    interface Interaction {
        fun onActionClicked3(data: ActionItemData?)
    }

    companion object {
        private const val ID = 0
    }
}
