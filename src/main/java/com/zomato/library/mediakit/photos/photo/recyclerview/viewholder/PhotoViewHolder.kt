package com.zomato.library.mediakit.photos.photo.recyclerview.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.makeramen.roundedimageview.RoundedImageView

/**
 * One square cell of the photo grid. [positionOffset] is the number of rows above the first
 * photo, so the adapter counts grid columns from it.
 */
class PhotoViewHolder(
    @JvmField val imageView: RoundedImageView,
    @JvmField val positionOffset: Int
) : RecyclerView.ViewHolder(imageView)
