/*
 * Asynchronously inflated snippet cell that shows an image, a title and a subtitle from
 * EdImageTextSnippetDataType3 and reports whole-cell clicks to an optional ActionListener. Data
 * can arrive before or after inflation: setData always stores it, and onViewInflated looks up the
 * views, installs the kind-0 click listener and re-binds whatever was stored.
 */
package com.application.zomato.eduikit.imagetext.type3

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.application.zomato.district.R
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.eduikit.utils.SnippetDataConverter
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class EdImageTextSnippetType3View @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val interaction: ActionListener? = null
) : AsyncCell(mContext, attrs, defStyleAttr), DataBindable<EdImageTextSnippetDataType3> {
    /**
     * These view references stay null until onViewInflated runs, which is what lets setData skip
     * binding early.
     */
    private var imageView: ZRoundedImageView? = null
    private var titleView: StaticTextView? = null
    private var subtitleView: StaticTextView? = null

    /**
     * The kind-0 click listener reads this field at click time to get the click action.
     */
    @JvmField
    var data: EdImageTextSnippetDataType3? = null

    override fun getLayoutId(): Int
        = R.layout.image_text_snippet_type_3

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        imageView = view.findViewById(R.id.image)
        titleView = view.findViewById(R.id.title)
        subtitleView = view.findViewById(R.id.subtitle)
        view.findViewById<StaticTextView>(R.id.subtitle2)
        // The whole cell is the click target, and clicks forward data?.clickAction to interaction.
        setOnClickListener(EdImageTextClickListener(this, 0))
        // Binds data that was set before inflation finished; if no data was stored, this does
        // nothing.
        setData(data)
    }

    override fun setData(snippetData: EdImageTextSnippetDataType3?) {
        // A null argument is ignored, so the previous data and views stay as they were and a bound
        // cell cannot be cleared this way.
        if (snippetData == null)
            return
        this.data = snippetData

        // Views not yet inflated are skipped; data set before inflation is stored and bound once
        // inflation completes.
        imageView?.let {
            SnippetDataConverter.setImageData(it, snippetData.image)
        }

        titleView?.let {
            AtomicViewBinder.bindStaticTextView(it, snippetData.titleData)
        }

        subtitleView?.let {
            AtomicViewBinder.bindStaticTextView(it, snippetData.subtitleData)
        }
    }

    interface ActionListener {
        fun onActionClick(actionItemData: ActionItemData?)
    }
}
