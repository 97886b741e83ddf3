/*
 * Renders one EdTextSnippetDataType6 as an async-inflated cell with a left icon, a title and a
 * right button. The views are looked up once in onViewInflated, and then setData stores the data
 * and binds each view that was found. The button's click listener reads the stored data at click
 * time, so tracking follows whichever data was bound last.
 */
package com.application.zomato.eduikit.textsnippet.type6

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.application.zomato.district.R
import com.application.zomato.eduikit.imagesnippet.type3.EdImageSnippetClickListener
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.eduikit.utils.TrackingUtils
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

public class EdTextSnippetType6 @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val interaction: ActionListener? = null
) : AsyncCell(mContext, attrs, defStyleAttr), DataBindable<EdTextSnippetDataType6> {

    /**
     * Shared between setData and the click-tracking lambda, and null until setData is first
     * called; passing null clears it but leaves the views showing the previous binding.
     */
    internal var data: EdTextSnippetDataType6? = null
    private var leftIconView: StaticIconView? = null
    private var titleView: StaticTextView? = null
    private var rightButton: ZButton? = null

    override fun getLayoutId(): Int = R.layout.ed_text_snippet_type_6

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        // These references stay null until inflation completes, so a setData call before that
        // stores the data but binds nothing; each bind step checks for null.
        leftIconView = view.findViewById(R.id.left_icon)
        titleView = view.findViewById(R.id.title)
        rightButton = view.findViewById(R.id.right_button)
        rightButton?.let {
            // Tracking data for the click is resolved lazily from the current button data
            TrackingUtils.setTrackingClickListener(EdImageSnippetClickListener(this, 1), it) { data?.rightButtonData }
        }
    }

    override fun setData(data: EdTextSnippetDataType6?) {
        this.data = data
        this.data?.let { data ->
            leftIconView?.let { StaticTextViewUtils.bindIcon(it, data.leftIconData) }
            titleView?.let { AtomicViewBinder.bindStaticTextView(it, data.titleData) }
            rightButton?.setData(data.rightButtonData, R.dimen.dimen_0)
        }
    }

    /**
     * Callback type that the renderer hands in through the interaction constructor parameter.
     */
    interface ActionListener {
        fun onActionClick(item: ActionItemData?)
    }
}
