/*
 * Draws one pill type 3 item. AsyncCell inflates the layout, then onViewInflated finds the child
 * views and installs the click handler, and setData fills those views and paints the pill's
 * rounded background. currentData holds the last non-null item bound. The child references stay
 * null until onViewInflated runs, and setData changes their visibility only through safe calls.
 */
package com.application.zomato.eduikit.pillsnippet.type3

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.application.edition.commons.bottomsheet.BottomSheetClickHandler
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * A pill with a title, subtitle and right icon, and an optional left container (its own title,
 * subtitles and background, with a separator before the pill's text). A click hands the data's
 * click action to the interaction.
 */
class PillSnippetType3View @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val interaction: Interaction? = null
) : AsyncCell(mContext, attrs, defStyleAttr), DataBindable<PillSnippetType3Data> {

    /**
     * The last item passed to setData that was not null; only this class can set it.
     */
    var currentData: PillSnippetType3Data? = null
        private set

    /**
     * These stay null until onViewInflated fills them from the inflated layout.
     */
    private var titleView: ZTextView? = null
    private var subtitleView: ZTextView? = null
    private var rightIconView: ZIconFontTextView? = null
    private var leftContainer: LinearLayout? = null
    private var leftTitleView: ZTextView? = null
    private var leftSubtitleView: ZTextView? = null
    private var leftSubtitle2View: ZTextView? = null
    private var separator: View? = null

    override fun getLayoutId() = R.layout.pill_snippet_type_3

    override fun onViewInflated(inflatedView: View) {
        super.onViewInflated(inflatedView)
        titleView = inflatedView.findViewById(R.id.title)
        subtitleView = inflatedView.findViewById(R.id.subtitle)
        rightIconView = inflatedView.findViewById(R.id.right_icon)
        leftContainer = inflatedView.findViewById(R.id.left_container)
        leftTitleView = inflatedView.findViewById(R.id.left_title)
        leftSubtitleView = inflatedView.findViewById(R.id.left_subtitle)
        leftSubtitle2View = inflatedView.findViewById(R.id.left_subtitle2)
        separator = inflatedView.findViewById(R.id.separator)
        // The whole cell is the tap target, wired through BottomSheetClickHandler with this view.
        setOnClickListener(BottomSheetClickHandler(this, 2))
    }

    override fun setData(data: PillSnippetType3Data?) {
        // A null item keeps what is shown.
        data ?: return
        // Stored before any view is touched, so currentData already points at the new item while
        // it is being drawn.
        currentData = data
        ViewUtils2.setZTextData(titleView, data.title)
        ViewUtils2.setZTextData(subtitleView, data.subtitle)
        ViewUtils2.bindIconData(rightIconView, data.rightIcon)

        val left = data.leftContainer
        // The left container shows only when the item has one; a recycled cell hides it again for
        // an item without one.
        leftContainer?.visibility = if (left == null) View.GONE else View.VISIBLE
        // The separator needs both a left container and showSeparator true, so an item with no
        // left container never shows it.
        separator?.visibility = if (left?.showSeparator == true) View.VISIBLE else View.GONE
        if (left != null) {
            ViewUtils2.setZTextData(leftTitleView, left.title)
            ViewUtils2.setZTextData(leftSubtitleView, left.subtitle)
            ViewUtils2.setZTextData(leftSubtitle2View, left.subtitle2)
            // A background is set only when the color resolves; otherwise the container keeps the
            // background it already had.
            leftContainer?.let { container ->
                ViewUtils2.getColor(context, left.bgColor)?.let { container.setBackgroundColor(it) }
            }
        }

        // Background and border come from the item's own settings; the corner radius from the data
        // wins over the background's top radius, and transparent is the fallback fill.
        val radius = data.cornerRadiusInPx ?: data.snippetBackground?.itemTopRadius
            ?: data.snippetBorder?.itemBorderRadius ?: 0f
        // The pill's rounded background is resolved in order: a cornerRadiusInPx of 12 gives 12;
        // if it is null and itemTopRadius is 8, the radius is 8; then itemBorderRadius; and with
        // all three null it is 0. A fill color that does not resolve becomes transparent.
        val bgColor = ViewUtils2.getColor(context, data.snippetBackground?.itemBgColor) ?: android.graphics.Color.TRANSPARENT
        val borderColor = ViewUtils2.getColor(context, data.snippetBorder?.itemBorderColor) ?: android.graphics.Color.TRANSPARENT
        // The border width is given in dp and converted to pixels; a null width gives 0, so no
        // border is drawn.
        val borderWidth = data.snippetBorder?.itemBorderWidth?.let { ViewUtils2.dpToPx(it) } ?: 0
        // Paints the background on the cell itself, not on a child view.
        ViewUtils2.setRoundedRectBackground(this, bgColor, radius, borderColor, borderWidth)
    }

    interface Interaction {
        fun onPillSnippetClicked(clickAction: ActionItemData?)
    }
}
