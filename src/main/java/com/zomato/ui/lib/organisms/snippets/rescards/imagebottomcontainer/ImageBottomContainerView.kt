package com.zomato.ui.lib.organisms.snippets.rescards.imagebottomcontainer

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.lib.snippets.ZImageTagView

/**
 * One tag laid over the edge of a card's image: its image or animation and its label. The
 * companion fills a container with one such view per tag of an ImageTagBottomContainer.
 */
class ImageBottomContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ZImageTagView(context, attrs, defStyleAttr) {

    override fun setData(data: TagData?) {
        val tagData = data
        if (tagData == null) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        ZImageTagView.bind(this, tagData)
    }

    companion object {

        /**
         * Replaces the children of [container] with one tag view per item, stacked unless the
         * container asks for a row, each at most [maxWidth] px wide. No items hides the container.
         */
        @JvmStatic
        fun setupItems(container: ViewGroup?, tagContainer: ImageTagBottomContainer?, maxWidth: Int) {
            container ?: return
            container.removeAllViews()
            val items = tagContainer?.getItems()
            if (items.isNullOrEmpty()) {
                container.visibility = View.GONE
                return
            }
            container.visibility = View.VISIBLE
            val horizontal = tagContainer.orientation == ImageTagBottomContainer.Orientation.HORIZONTAL
            (container as? LinearLayout)?.orientation =
                if (horizontal) LinearLayout.HORIZONTAL else LinearLayout.VERTICAL
            items.forEach { tag ->
                val view = ImageBottomContainerView(container.context)
                view.setData(tag)
                view.layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                )
                view.maxWidthPx = maxWidth
                container.addView(view)
            }
        }

        // The same filling, under the names the card binders call it by.
        @JvmStatic
        fun setupContainer(container: ViewGroup?, tagContainer: ImageTagBottomContainer?, maxWidth: Int) =
            setupItems(container, tagContainer, maxWidth)

        @JvmStatic
        fun setBottomLeftItems(container: ViewGroup?, tagContainer: ImageTagBottomContainer?, maxWidth: Int) =
            setupItems(container, tagContainer, maxWidth)
    }

    // Widest the tag may draw; wider content is cut at this width.
    private var maxWidthPx: Int = 0

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val spec = if (maxWidthPx > 0) {
            MeasureSpec.makeMeasureSpec(
                minOf(maxWidthPx, MeasureSpec.getSize(widthMeasureSpec).takeIf { it > 0 } ?: maxWidthPx),
                MeasureSpec.AT_MOST,
            )
        } else {
            widthMeasureSpec
        }
        super.onMeasure(spec, heightMeasureSpec)
    }
}
