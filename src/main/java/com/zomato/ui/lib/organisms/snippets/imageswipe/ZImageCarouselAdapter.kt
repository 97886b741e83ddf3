/*
 * Pager adapter that builds one ZImageViewSnippet page per image. Each page gets its own
 * InteractionBridge, which forwards taps to the optional ItemClickListener.
 */
package com.zomato.ui.lib.organisms.snippets.imageswipe

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.utils.getItemSafely

class ZImageCarouselAdapter(
    listData: List<ImageData> = mutableListOf(),
    private val itemClickListener: ItemClickListener? = null,
    private var currentPosition: Int = 0,
) : PagerAdapter() {

    // Callers refill this list in place (then notify), so the given list is kept when mutable.
    val images: MutableList<ImageData> = listData as? MutableList<ImageData> ?: listData.toMutableList()

    /** The number of distinct images, one page each. */
    val pageCount: Int
        get() = images.size

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The page object is the view itself, which is also why isViewFromObject compares by
        // equality.
        container.removeView(`object` as View)
    }

    override fun getCount(): Int {
        return images.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Wrap the pager position so the images repeat cyclically
        val cyclicalPosition = position % images.size
        // With getCount equal to images.size, position stays in 0 until size minus 1, so the
        // remainder equals position.
        currentPosition = cyclicalPosition
        val item =
            ZImageViewSnippetTypeData(mediaImage = getItemSafely(cyclicalPosition, images), cyclicalPosition)
        // The item passed to setData is the same object the bridge holds, so a tap refers back to
        // this page's item.
        return ZImageViewSnippet(container.context, interaction = InteractionBridge(item, this)).apply {
            setData(item)
            container.addView(this)
        }
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    fun interface ItemClickListener {
        fun onItemClick(data: ZImageViewSnippetTypeData)
    }

    private class InteractionBridge(
        private val clicked: ZImageViewSnippetTypeData,
        private val adapter: ZImageCarouselAdapter,
    ) : ZImageViewSnippet.Interaction {
        /**
         * Copies the tapped data's index into this page's item, or null if data is null, then
         * passes that item to the adapter's listener.
         */
        override fun onItemClick(data: ZImageViewSnippetTypeData?) {
            clicked.index = data?.index
            adapter.itemClickListener?.onItemClick(clicked)
        }
    }
}
