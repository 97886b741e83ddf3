/*
 * A recycler cell for one collapsible row that shows a text, an icon and a top separator for
 * EdCollapsibleViewData. onViewInflated looks up the subviews and attaches a click listener, then
 * setData stores the data and draws it. A click does not change the state; it hands the stored
 * data to Interaction.onToggle. The picked text and icon depend on the stored isExpanded flag.
 */
package com.application.zomato.eduikit.collapsibleView

import android.util.TypedValue
import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.application.zomato.district.R
import com.application.zomato.eduikit.base.DTSeparator
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.eduikit.utils.SnippetDataConverter
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ColorTokenResolver
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * With the default null interaction, clicks do nothing.
 */
class EdCollapsibleView @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = DEFAULT_FLAGS,
    val interaction: Interaction? = null
) : AsyncCell(mContext, attrs, defStyleAttr), DataBindable<EdCollapsibleViewData> {

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    /**
     * These subviews stay null until onViewInflated runs, so updateContent skips each one it
     * cannot reach through its safe call.
     */
    private var textView: StaticTextView? = null
    private var iconView: StaticIconView? = null
    private var separatorView: DTSeparator? = null

    private var collapsibleData: EdCollapsibleViewData? = null

    override fun getLayoutId(): Int {
        return R.layout.ed_collapsible_layout_view
    }

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        textView = view.findViewById(R.id.tv_collapsible_view)
        iconView = view.findViewById(R.id.ic_collapsible_view)
        separatorView = view.findViewById(R.id.top_separator)

        // The data is read at click time, so the callback gets the most recently bound object.
        // Nothing happens before the first setData.
        setOnClickListener {
            collapsibleData?.let { interaction?.onToggle(it) }
        }
    }

    // The bound data, for click handlers that flip its expanded flag and then refresh the view.
    val data: EdCollapsibleViewData?
        get() = collapsibleData

    // Redraws the text, icon and separator for the bound data's current expanded state.
    fun refreshExpansionState() = updateContent()

    override fun setData(data: EdCollapsibleViewData?) {
        // Null data is ignored, and the view keeps its previous data and content.
        if (data == null) return
        collapsibleData = data
        updateContent()
    }

    private fun updateContent() {
        // A null flag counts as collapsed.
        val isExpanded = collapsibleData?.isExpanded == true
        if (isExpanded) {
            textView?.let {
                AtomicViewBinder.bindStaticTextView(it, ZTextData.build(23, textData = collapsibleData?.expandedText))
            }
            StaticTextViewUtils.setIconData(iconView, collapsibleData?.expandedIcon)
        } else {
            textView?.let {
                AtomicViewBinder.bindStaticTextView(it, ZTextData.build(23, textData = collapsibleData?.collapsedText))
            }
            // Only the collapsed branch tints the icon with the secondary icon color and sets its
            // text size to sushi_iconsize_200 in pixels.
            val size = resources.getDimensionPixelSize(R.dimen.sushi_iconsize_200)
            StaticTextViewUtils.setIconData(iconView, collapsibleData?.collapsedIcon, ColorTokenResolver.resolveColor(context,
                ColorToken.COLOR_ICON_SECONDARY))
            iconView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, size.toFloat())
        }

        separatorView?.let {
            // The separator is bound in both states and is handed topSeparator even when that is
            // null.
            SnippetDataConverter.bindDTSeparator(it, collapsibleData?.topSeparator)
        }
    }

    /**
     * Callback for a click on a row that has bound data.
     */
    interface Interaction {
        fun onToggle(data: EdCollapsibleViewData)
    }
}
