/*
 * Shows one type 18 snippet: a left image next to a title, two subtitles and a right title.
 * onViewInflated looks up the child views once the layout exists, and setData then binds the
 * latest model into them. The view references stay null until inflation has run. The bound model
 * is kept in snippetData, and the whole cell gets a MultiTypeClickListener for taps.
 */
package com.application.zomato.eduikit.imagetext.type18

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.application.edition.login.ui.fragment.MultiTypeClickListener
import com.application.zomato.district.R
import com.application.zomato.eduikit.utils.bind
import com.application.zomato.eduikit.utils.loadImage
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class EdImageTextSnippetType18View @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val interaction: ItemInteraction? = null
) : AsyncCell(mContext, attrs, defStyleAttr),
    DataBindable<EdImageTextSnippetDataType18> {

    private var titleView: StaticTextView? = null
    private var subtitle1View: StaticTextView? = null
    private var subtitle2View: StaticTextView? = null
    private var rightTitleView: StaticTextView? = null
    /**
     * Internal so code in this module can read the model last bound; only setData assigns it.
     */
    internal var snippetData: EdImageTextSnippetDataType18? = null

    private var leftImageView: ZRoundedImageView? = null

    /**
     * Callback supplied by the renderer, which passes its own instance in when it builds each
     * cell.
     */
    interface ItemInteraction {
        fun onClick(actionItemData: ActionItemData?)
    }

    override fun getLayoutId(): Int = R.layout.ed_image_text_snippet_type_18

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        leftImageView = view.findViewById(R.id.left_image)
        titleView = view.findViewById(R.id.title)
        subtitle1View = view.findViewById(R.id.subtitle1)
        subtitle2View = view.findViewById(R.id.subtitle2)
        rightTitleView = view.findViewById(R.id.right_title)
        setOnClickListener(MultiTypeClickListener(this, 1))
    }

    override fun setData(data: EdImageTextSnippetDataType18?) {
        // A null model returns early, so the previous binding and snippetData stay as they were.
        data ?: return

        snippetData = data
        titleView?.bind(data.title)
        subtitle1View.bind(snippetData?.subtitle1)
        subtitle2View.bind(snippetData?.subtitle2)
        rightTitleView.bind(snippetData?.rightTitle)

        // The image is requested at the size_40 dimension, in pixels, for both height and width,
        // so it is loaded square.
        val dimen40 = resources.getDimensionPixelSize(R.dimen.size_40)
        leftImageView?.loadImage(
            snippetData?.leftImage,
            height = dimen40,
            width = dimen40
        )
    }
}
