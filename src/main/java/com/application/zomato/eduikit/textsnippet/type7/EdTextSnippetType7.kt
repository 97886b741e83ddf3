/*
 * A RecyclerView cell that inflates ed_text_snippet_type_7, caches its child views in
 * onViewInflated and renders an EdTextSnippetDataType7 in setData. Inflation must happen before
 * binding, because setData writes only to the cached views and skips any that are null. The
 * button's click listener is attached once, and it reads the bound data when the click happens.
 * The right container gets a rounded, stroked background from the top section's colour and the
 * border, while the bottom section gets its own flat colour. Missing colours fall back to the
 * transparent token, and missing sizes fall back to zero.
 */
package com.application.zomato.eduikit.textsnippet.type7

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.application.zomato.district.R
import com.application.zomato.eduikit.imagesnippet.typeProfile.TypeProfileClickDispatcher
import com.application.zomato.eduikit.utils.TrackingUtils
import com.application.zomato.eduikit.utils.applyData
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.ColorTokenResolver
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.dpToPx
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class EdTextSnippetType7 @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val interaction: ActionInteraction? = null
) : AsyncCell(mContext, attrs, defStyleAttr), DataBindable<EdTextSnippetDataType7> {

    companion object {
        /**
         * Fallback for the corner radius (as a Float) and the stroke width when the model gives
         * none.
         */
        const val ZERO = 0
    }

    /**
     * Holds the last model passed to setData, including null. The button's click lambda reads
     * buttonData from here.
     */
    internal var data: EdTextSnippetDataType7? = null
    private var titleView: StaticTextView? = null
    private var subtitleView: StaticTextView? = null
    private var subtitle2View: StaticTextView? = null
    private var topContainerTitleView: StaticTextView? = null
    private var bottomContainerTitleView: StaticTextView? = null
    private var bottomContainer: FrameLayout? = null
    private var rightContainerView : LinearLayout? = null
    private var button: ZButton? = null
    private var separator: ZSeparator? = null

    override fun getLayoutId(): Int = R.layout.ed_text_snippet_type_7

    final override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        titleView = view.findViewById(R.id.title)
        subtitleView = view.findViewById(R.id.subtitle)
        subtitle2View = view.findViewById(R.id.subtitle2)
        topContainerTitleView = view.findViewById(R.id.top_container_title)
        bottomContainerTitleView = view.findViewById(R.id.bottom_container_title)
        // The top container itself is not kept; its colour is applied to the right container
        view.findViewById<FrameLayout>(R.id.top_container)
        bottomContainer = view.findViewById(R.id.bottom_container)
        rightContainerView = view.findViewById(R.id.right_container)
        button = view.findViewById(R.id.button)
        separator = view.findViewById(R.id.separator)

        // The listener is registered only if the button view exists. Its lambda reads
        // data?.buttonData at click time, so one registration serves every later rebind.
        button?.let {
            val dispatcher = TypeProfileClickDispatcher(this, 1)
            TrackingUtils.setTrackingClickListener(dispatcher, it) { data?.buttonData }
        }
    }
    
    override fun setData(data: EdTextSnippetDataType7?) {
        // The model is stored before the null check. Binding null clears what the click reads, but
        // the views keep showing the previous content.
        this.data = data
        data ?: return
        titleView?.applyData(data.titleData)
        subtitleView?.applyData(data.subtitle1Data)
        subtitle2View?.applyData(data.subtitle2Data)
        topContainerTitleView?.applyData(data.rightContainer?.topContainer?.title)
        bottomContainerTitleView?.applyData(data.rightContainer?.bottomContainer?.title)
        button.applyData(data.buttonData)

        // The separator is visible exactly when button data exists. Otherwise it is GONE, so it
        // takes no space.
        if(data.buttonData != null){
            separator?.visibility = VISIBLE
        }else{
            separator?.visibility = GONE
        }

        val rightContainerBackgroundView = rightContainerView as View
        // The whole right container is painted with the top section's colour. For example, if the
        // top section has no bgColor, COLOR_BASE_TRANSPARENT is used.
        val topContainerColor = ViewUtils2.getColor3(context,data.rightContainer?.topContainer?.bgColor) ?:
            ColorTokenResolver.resolveColor(context, ColorToken.COLOR_BASE_TRANSPARENT)
        val cornerRadius = data.rightContainer?.cornerRadius ?: ZERO.toFloat()
        // Only the first border colour is used. A null border or an empty colour list gives
        // transparent.
        val strokeColor = ViewUtils2.getColor3(
            context, data.rightContainer?.border?.colors?.firstOrNull()
        ) ?:ColorTokenResolver.resolveColor(context, ColorToken.COLOR_BASE_TRANSPARENT)
        // The border width is converted from dp to pixels. With no border the width is 0.
        val strokeWidth = data.rightContainer?.border?.width?.dpToPx() ?: ZERO
        ViewUtils2.setRoundedStrokedBackgroundDefault(
            rightContainerBackgroundView, topContainerColor, cornerRadius, strokeColor, strokeWidth
        )

        // The bottom section is painted with its own colour on top of the container background,
        // falling back to transparent.
        bottomContainer?.setBackgroundColor(
            ViewUtils2.getColor3(context,data.rightContainer?.bottomContainer?.bgColor) ?:
                ColorTokenResolver.resolveColor(context, ColorToken.COLOR_BASE_TRANSPARENT)
        )

        // The outline clip uses the same radius as the background, or 0 when none is set, so the
        // clipped top corners match the drawn corners.
        val clipOutlineCorner = data.rightContainer?.cornerRadius ?: ZERO.toFloat()
        ViewUtils2.applyClipOutlineTop(cornerRadius =  clipOutlineCorner, view = rightContainerView as View)

    }

    /**
     * Click callback contract. An instance is supplied through the constructor, and the renderer
     * gives every cell it creates the same one.
     */
    interface ActionInteraction {
        fun onActionItemClicked(actionItemData: ActionItemData?)
    }
}
