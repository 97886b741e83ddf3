/*
 * Holds the views of a photo collage row and turns a tap on any image into a listener call. The
 * row has a two-image layout and a three-image layout with an overflow text. The caller sets
 * snippetData, and each tap reads its photos at that moment, so clicks follow the data bound most
 * recently. Only the two-argument constructor wires the click handlers.
 */
package com.zomato.reviewsFeed.feed.snippets.viewholder

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.reviewsFeed.feed.snippets.models.ImageCollageSnippetData
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.uitracking.TrackingData
import com.zomato.zdatakit.restaurantModals.ZPhotoDetails

class ImageCollageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val containerLayout: LinearLayout = itemView.findViewById(R.id.itemImageCollageSnippetContainer)

    val layout1: LinearLayout = itemView.findViewById(R.id.itemImageCollageSnippetLayout1)
    val layout1Image1: ZRoundedImageView = itemView.findViewById(R.id.itemImageCollageSnippetLayout1Image1)
    val layout1Image2: ZRoundedImageView = itemView.findViewById(R.id.itemImageCollageSnippetLayout1Image2)

    val layout2: LinearLayout = itemView.findViewById(R.id.itemImageCollageSnippetLayout2)
    val layout2Image1: ZRoundedImageView = itemView.findViewById(R.id.itemImageCollageSnippetLayout2Image1)
    val layout2Image2: ZRoundedImageView = itemView.findViewById(R.id.itemImageCollageSnippetLayout2Image2)
    val layout2Image3: ZRoundedImageView = itemView.findViewById(R.id.itemImageCollageSnippetLayout2Image3)
    val overflowText: ZTextView = itemView.findViewById(R.id.itemImageCollageSnippetLayout2OverflowText)

    var snippetData: ImageCollageSnippetData? = null

    var listener: ImageCollageListener? = null

    /**
     * Indexes restart at 0 in each layout, so the first image of either layout maps to photos[0].
     * A holder built with the one-argument constructor gets no listener and no click handlers.
     */
    constructor(itemView: View, listener: ImageCollageListener?) : this(itemView) {
        this.listener = listener
        layout1Image1.setOnClickListener {
            dispatchCollageClick(0)
        }
        layout1Image2.setOnClickListener {
            dispatchCollageClick(1)
        }
        layout2Image1.setOnClickListener {
            dispatchCollageClick(0)
        }
        layout2Image2.setOnClickListener {
            dispatchCollageClick(1)
        }
        layout2Image3.setOnClickListener {
            dispatchCollageClick(2)
        }
    }

    /**
     * Wraps the url of the photo at position. It returns null when the data, list, entry, details
     * or url is missing, and an out-of-range position, such as 5 on three photos, also gives null
     * instead of throwing.
     */
    fun getImageData(position: Int): ImageData? {
        val rv = snippetData?.photos?.getOrNull(position)?.photoDetails?.url
        val imageDataLocal =  if (rv == null) {
            null
        } else {
            ImageData(rv)
        }
        return imageDataLocal
    }

    /**
     * Sends the full list of photo details together with the tapped index. Entries with null
     * details stay in the list as nulls, which keeps the indexes aligned. Nothing is sent while
     * snippetData or its photos are null.
     */
    fun dispatchCollageClick(position: Int) {
        snippetData?.photos?.map {
            it.photoDetails
        }?.let { photos ->
            listener?.onCollageImageClicked(
                photos,
                position
            )
        }

    }

    interface ImageCollageListener {
        fun onCollageImageLayoutClicked(layoutId: String, trackingData: List<TrackingData>?)
        fun onCollageImageClicked(photos: List<ZPhotoDetails?>, position: Int)
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
