/*
 * Renders one histogram row: a title, a tag on the right and a bar whose filled part is a child
 * view sized from the item's progress value. The child views are looked up once the layout has
 * been inflated, and setData then binds data to them. Because setData reaches each view through a
 * null-safe call, any view that has not been found yet is simply skipped.
 */
package com.application.zomato.eduikit.histogram.type1

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.application.zomato.district.R
import com.application.zomato.eduikit.histogram.type1.EdHistogramSnippetDataType1.HistogramSnippetItemData
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.eduikit.utils.SnippetDataConverter
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

internal class HistogramItemView @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val interaction: ItemInteraction? = null) : AsyncCell(mContext, attrs, defStyleAttr), DataBindable<HistogramSnippetItemData> {

    var titleView: StaticTextView? = null
    private var rightTag: ZTag? = null

    private var progressView: View? = null
    private var progressBar: FrameLayout? = null

    private var data: HistogramSnippetItemData? = null

    interface ItemInteraction
    /**
     * Runs after the layout inflates. Until then every view field stays null, so setData stores
     * the item but draws nothing.
     */
    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        progressView = view.findViewById(R.id.progress_view)
        progressBar = view.findViewById(R.id.progress_bar)
        titleView = view.findViewById(R.id.title)
        rightTag = view.findViewById(R.id.rightTag)
    }

    override fun getLayoutId(): Int
        = R.layout.histogram_snippet_type_1_item_view

    /**
     * A null item returns before anything is stored, so the row keeps showing the last item it was
     * given.
     */
    override fun setData(data: HistogramSnippetItemData?) {
        if (data == null) return
        this.data = data
        titleView?.let {AtomicViewBinder.bindStaticTextView(it,data.titleData)  }
        rightTag?.let { SnippetDataConverter.bindTag(it,data.tagData, null) }

        // The track takes the solid background colour, while the fill below takes the gradient.
        // Both get the same size_8 corner radius.
        progressBar?.let {
            var bgColor = data.progressBarData?.progressBarBgColor

            SnippetDataConverter.applyBackground(
                view = it,
                backgroundColor =  bgColor,
                backgroundGradient = null,
                cornerRadius = resources.getDimension(R.dimen.size_8)
            )
        }

        // The progress number becomes the fill's width in pixels as it is, and the height matches
        // the track. For example, progress 120 gives a 120 px fill, and missing progress data
        // gives width 0.
        progressView?.layoutParams = FrameLayout.LayoutParams(data.progressBarData?.progress ?: 0, ViewGroup.LayoutParams.MATCH_PARENT)
        progressView?.let {
            val gradientColor = data.progressBarData?.progressColor
            SnippetDataConverter.applyBackground(
                view = it,
                backgroundColor = null,
                backgroundGradient = gradientColor,
                cornerRadius = resources.getDimension(R.dimen.size_8)
            )
        }

    }
}
