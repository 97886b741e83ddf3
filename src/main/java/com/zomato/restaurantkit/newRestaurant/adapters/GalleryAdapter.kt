package com.zomato.restaurantkit.newRestaurant.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.zomato.zimageloader.ZImageLoader

/**
 * The menu gallery's pages: one full-screen picture per url, fitted inside the screen. The
 * restaurant's phone is kept for the gallery's call action; the pages themselves do not show it.
 */
class GalleryAdapter(
    private val context: Context,
    private val photoUrls: Array<String>?,
    val resPhone: String?,
    private val screenWidth: Int,
    private val screenHeight: Int,
) : PagerAdapter() {

    override fun getCount(): Int = photoUrls?.size ?: 0

    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val imageView = ImageView(context).apply {
            scaleType = ImageView.ScaleType.FIT_CENTER
            // A picture never grows past the screen; a screen size of 0 (unknown) fills the page.
            maxWidth = if (screenWidth > 0) screenWidth else Int.MAX_VALUE
            maxHeight = if (screenHeight > 0) screenHeight else Int.MAX_VALUE
            adjustViewBounds = true
        }
        ZImageLoader.loadImage(imageView, photoUrls?.getOrNull(position))
        container.addView(imageView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        return imageView
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
