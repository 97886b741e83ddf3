/*
 * A RecyclerView cell that inflates text_snippet_type_1 through AsyncCell and binds an
 * EdTextSnippetDataType1 into a title, subtitle, right icon and bottom separator. onViewInflated
 * looks up the child views and attaches the click listeners; setData stores the latest item and
 * rebinds the children. Each child is reached through a safe call, so setData skips any view that
 * has not been found yet.
 */
package com.application.zomato.eduikit.textsnippet.type1

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.application.zomato.district.R
import com.application.zomato.eduikit.headersnippet.type1.SnippetClickHandler
import com.application.zomato.eduikit.headersnippet.type1.SnippetClickRouter
import com.application.zomato.eduikit.utils.TrackingUtils
import com.application.zomato.eduikit.utils.bindSeparatorData
import com.application.zomato.eduikit.utils.bindStaticTextView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.bindIconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class EdTextSnippetType1 @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val interaction: Interaction? = null
) : AsyncCell(mContext, attrs, defStyleAttr), DataBindable<EdTextSnippetDataType1> {

    private var titleView: StaticTextView? = null
    private var subtitleView: StaticTextView? = null
    private var rightIconView: StaticIconView? = null
    /**
     * Internal so code in the same module can read the last bound item; it is assigned only in
     * setData.
     */
    internal var data: EdTextSnippetDataType1? = null
    private var bottomSeparatorView: ZSeparator? = null

    override fun getLayoutId(): Int = R.layout.text_snippet_type_1

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        titleView = view.findViewById(R.id.title)
        subtitleView = view.findViewById(R.id.subtitle)
        bottomSeparatorView = view.findViewById(R.id.separator)
        rightIconView = view.findViewById(R.id.right_icon)

        // The whole cell gets a SnippetClickHandler built from this cell and 1, and the right icon
        // gets its own router below.
        setOnClickListener(SnippetClickHandler(this, 1))

        // The lambda reads data at click time rather than at inflation, so a click reports the
        // rightIconData from the most recent setData call.
        rightIconView?.let { iconView ->
            TrackingUtils.setTrackingClickListener(SnippetClickRouter(this, 1), iconView) {
                data?.rightIconData
            }
        }
    }

    override fun setData(t: EdTextSnippetDataType1?) {
        // A null item is ignored, leaving the previous data and the bound views unchanged.
        if (t == null) return
        data = t

        titleView?.let { view ->
            view.bindStaticTextView(t.titleData)
        }

        subtitleView?.let { view ->
            view.bindStaticTextView(t.subtitleData)
        }

        rightIconView?.bindIconData(t.rightIconData)

        bottomSeparatorView?.let { separator ->
            bindSeparatorData(separator, t.bottomSeparatorData)
        }
    }

    /**
     * Supplied through the constructor; this class stores it but calls neither method itself.
     */
    interface Interaction {
        fun onItemClick(actionItemData: ActionItemData?)
        fun onItemClickWithData(actionItemData: ActionItemData?, data: EdTextSnippetDataType1?)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
