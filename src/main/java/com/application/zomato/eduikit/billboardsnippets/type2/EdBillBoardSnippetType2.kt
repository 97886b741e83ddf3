/*
 * Shows a billboard made of a rounded background image with a title and subtitle, bound from
 * EdBillBoardSnippetDataType2, and reports taps to an optional interaction. AsyncCell inflates the
 * layout, after which onViewInflated finds the three views and attaches the click listener.
 * setData stores the item and binds it into those views. It can only fill views already found, so
 * it has to run after onViewInflated for the content to appear.
 */
package com.application.zomato.eduikit.billboardsnippets.type2

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.zomato.district.R
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.eduikit.utils.SnippetDataConverter
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class EdBillBoardSnippetType2 @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val interaction: EdBillBoardSnippetType2Interaction? = null
) : AsyncCell(mContext, attrs, defStyleAttr), DataBindable<EdBillBoardSnippetDataType2> {

    /**
     * This is the latest item from setData. It is read when the tap happens, so a tap before any
     * data is set passes a null action.
     */
    private var data: EdBillBoardSnippetDataType2? = null

    private var imageView: ZRoundedImageView? = null
    private var titleView: StaticTextView? = null
    private var subtitleView: StaticTextView? = null

    companion object

    interface EdBillBoardSnippetType2Interaction {
        fun onActionClick3 (clickAction : ActionItemData?)
    }

    override fun getLayoutId(): Int {
        return R.layout.billboard_snippet_type_2
    }

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)

        imageView = view.findViewById(R.id.image)
        titleView = view.findViewById(R.id.title)
        subtitleView = view.findViewById(R.id.subtitle)

        val llRoot = view.findViewById<ConstraintLayout>(R.id.root)
        // The listener is on the whole cell rather than a child view. With no interaction, a tap
        // does nothing.
        this.setOnClickListener { interaction?.onActionClick3(data?.clickAction) }
    }


    override fun setData(data: EdBillBoardSnippetDataType2?) {
        // A null item is ignored, so the previous item and its bound content stay in place.
        if (data == null) return
        this.data = data

        SnippetDataConverter.bindRoundedImage(imageView, data.bgImageData)
        titleView?.let { AtomicViewBinder.bindStaticTextView(it, data.titleData) }
        subtitleView?.let { AtomicViewBinder.bindStaticTextView(it, data.subtitleData) }
    }
}
