/*
 * A list cell that lays out text_snippet_type_2, finds its six child views in initViews and fills
 * them from EdTextSnippetDataType2 in setData. The right icon's click listener is attached in
 * initViews but reads the stored data only when clicked, so it always acts on the most recent data
 * given to setData. A click shows a tooltip on the icon when the icon's action carries tooltip
 * data, and otherwise passes the action to the Interaction given to the constructor.
 */
package com.application.zomato.eduikit.textsnippet.type2

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.application.zomato.district.R
import com.application.zomato.eduikit.tooltip.TooltipPopupHelper
import com.application.zomato.eduikit.tooltip.base.DTTooltipData
import com.application.zomato.eduikit.utils.SnippetInteraction
import com.application.zomato.eduikit.utils.bindStaticTextView
import com.application.zomato.eduikit.utils.bindTag
import com.application.zomato.eduikit.utils.setTrackingClickListener
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.bindStaticIconView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class EdTextSnippetType2 @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val interaction: Interaction? = null
) : AsyncCell(mContext, attrs, defStyleAttr), DataBindable<EdTextSnippetDataType2> {

    private var titleView: StaticTextView? = null
    private var subtitleView: StaticTextView? = null
    private var subtitle2View: StaticTextView? = null
    private var rightTitleView: StaticTextView? = null
    private var rightTagView: ZTag? = null
    private var rightIconView: StaticIconView? = null

    /**
     * Kept so the right icon's listener can read the current icon data at click time.
     */
    private var data: EdTextSnippetDataType2? = null

    override fun getLayoutId() = R.layout.text_snippet_type_2

    override fun initViews(view: View) {
        super.initViews(view)
        titleView = view.findViewById(R.id.title)
        subtitleView = view.findViewById(R.id.subtitle)
        rightTitleView = view.findViewById(R.id.rightTitle)
        subtitle2View = view.findViewById(R.id.subtitle2)
        rightTagView = view.findViewById(R.id.rightTag)
        rightIconView = view.findViewById(R.id.right_icon)
        rightIconView?.let {
            // The lambda supplies rightIconData when it is needed, not when the listener is
            // attached, because views are found before any data is bound.
            setTrackingClickListener(RightIconClickListener(this), it) { data?.rightIconData }
        }
    }

    override fun setData(data: EdTextSnippetDataType2?) {
        // Null data is ignored, so the views keep whatever they showed before.
        data ?: return
        this.data = data
        titleView?.bindStaticTextView(data.titleData, enableMarkdown = true)
        subtitleView?.bindStaticTextView(data.subtitleData, enableMarkdown = true)
        subtitle2View?.bindStaticTextView(data.subtitle2Data, enableMarkdown = true)
        // Unlike the three left-hand texts, the right title is bound without markdown.
        rightTitleView?.bindStaticTextView(data.rightTitleData)
        rightTagView?.bindTag(data.rightTagData, null)
        rightIconView?.bindStaticIconView(data.rightIconData)
    }

    private class RightIconClickListener(private val snippet: EdTextSnippetType2) : OnClickListener {
        override fun onClick(view: View) {
            // Nothing happens if the icon view was never found.
            val rightIconView = snippet.rightIconView ?: return
            // This is null when the Interaction does not also implement SnippetInteraction; the
            // tooltip helper is built with it either way.
            val interactionSource = snippet.interaction as? SnippetInteraction
            val clickAction = snippet.data?.rightIconData?.clickAction
            val block: (ActionItemData?) -> Unit = { action ->
                snippet.interaction?.onActionClick(action)
            }
            // A tooltip attached to the click action is shown on the icon; any other action is forwarded.
            val tooltipData = clickAction?.actionData as? DTTooltipData
            if (tooltipData != null) {
                TooltipPopupHelper(interactionSource).show(rightIconView.context, tooltipData, rightIconView)
            } else {
                // When there is no click action, onActionClick still gets called with null, as
                // long as an Interaction was given.
                block(clickAction)
            }
        }
    }

    interface Interaction {
        fun onActionClick(actionData: ActionItemData?)
    }
}
