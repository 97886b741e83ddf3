/*
 * Renders one timeline row: a title, a rounded image and two colored timeline segments. AsyncCell
 * inflates the layout, and onViewInflated caches the child views. setData fills only views already
 * found, so if it runs before onViewInflated, every ?. call does nothing and that data is not
 * shown. Each segment is shown in its color, or hidden when its color is absent.
 */
package com.application.zomato.eduikit.timeline.type1

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.application.zomato.district.R
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.eduikit.utils.SnippetDataConverter
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class TimelineSnippetView(
    mContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AsyncCell(mContext, attrs, defStyleAttr), DataBindable<TimelineSnippetDataType1> {

    private var titleView: StaticTextView? = null
    private var imageView: ZRoundedImageView? = null
    private var timeLineView: View? = null
    private var timeLineViewBottom: View? = null

    /**
     * Pixel size read once at construction and passed as both width and height to
     * bindRoundedImage.
     */
    private val imageSize = context.resources.getDimensionPixelSize(R.dimen.size_24)

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        titleView = view.findViewById(R.id.title)
        imageView = view.findViewById(R.id.image)
        timeLineView = view.findViewById(R.id.timeLineView)
        timeLineViewBottom = view.findViewById(R.id.timeLineViewBottom)
    }

    override fun setData(type: TimelineSnippetDataType1?) {
        // A null item returns early without resetting anything, so the views keep whatever was
        // bound to them before.
        if (type == null) return

        AtomicViewBinder.bindStaticTextView(
            titleView, type.title
        )
        SnippetDataConverter.bindRoundedImage(imageView, type.image, 0f, imageSize, imageSize)
        // A missing color (or a missing view) hides the timeline segment
        type.timeLineColor?.let {
            timeLineView?.visibility = View.VISIBLE
            // When resolveColor returns null for a ColorData that is present, the segment stays
            // visible and uses sushi_green_500 instead.
            timeLineView?.setBackgroundColor(
                ViewUtils2.resolveColor(context, it) ?: ContextCompat.getColor(
                    context,
                    R.color.sushi_green_500
                )
            )
        } ?: run { timeLineView?.visibility = View.GONE }

        // Follows the same rule as the first segment: an absent color hides timeLineViewBottom,
        // and an unresolvable color falls back to sushi_green_500.
        type.timeLineColorBottom?.let {
            timeLineViewBottom?.visibility = View.VISIBLE
            timeLineViewBottom?.setBackgroundColor(
                ViewUtils2.resolveColor(context, it) ?: ContextCompat.getColor(
                    context,
                    R.color.sushi_green_500
                )
            )
        } ?: run { timeLineViewBottom?.visibility = View.GONE }
    }

    /**
     * The layout must contain the title, image, timeLineView and timeLineViewBottom ids; otherwise
     * the matching fields stay null and are skipped.
     */
    override fun getLayoutId() = R.layout.timeline_snippet_type_1
}
