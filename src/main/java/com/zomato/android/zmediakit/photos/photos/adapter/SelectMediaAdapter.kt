/*
 * Feeds a grid whose position 0 is always the camera tile, so each photo is read back as
 * photos[position - 1]. Every cell is one plain ImageView built in code and sized from the
 * parent's width. Taps on a photo go to interaction's viewModel, and the cell is redrawn only when
 * toggleSelection reports true.
 */
package com.zomato.android.zmediakit.photos.photos.adapter

import android.net.Uri
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.zomato.android.zmediakit.photos.photos.MediaUtils
import com.zomato.android.zmediakit.photos.photos.model.Photo
import com.zomato.android.zmediakit.photos.photos.view.SelectMediaHolder

/**
 * The picker's grid: a camera tile first, then the device's photos. Tapping a photo picks or
 * unpicks it; picked photos are dimmed.
 */
class SelectMediaAdapter(val interaction: SelectMediaHolder?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The adapter's own copy: changes to the caller's list show only after another setPhotos.
     */
    private val photos = ArrayList<Photo>()

    class TileHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

    fun setPhotos(list: List<Photo>) {
        photos.clear()
        photos.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * One more than the photos for the camera tile, so an empty list still shows it.
     */
    override fun getItemCount(): Int = photos.size + 1

    override fun getItemViewType(position: Int): Int = if (position == 0) TYPE_CAMERA else TYPE_PHOTO

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // measuredWidth is 0 before the first layout pass, and then the height falls back to
        // WRAP_CONTENT; for example, a 1080 px wide parent gives 360 px tall tiles.
        val size = parent.measuredWidth.takeIf { it > 0 }?.div(SPAN_COUNT) ?: ViewGroup.LayoutParams.WRAP_CONTENT
        val imageView = ImageView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size)
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
        return TileHolder(imageView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val imageView = (holder as TileHolder).imageView
        // Views are recycled, so the camera branch resets the scale type and alpha that a photo
        // cell may have set.
        if (position == 0) {
            imageView.setImageResource(android.R.drawable.ic_menu_camera)
            imageView.scaleType = ImageView.ScaleType.CENTER
            imageView.alpha = 1f
            imageView.setOnClickListener(SelectMediaClickListener(this))
            return
        }
        val photo = photos[position - 1]
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        // Decoded from the resolver's stream, as the camera's files and the gallery's content uris both open.
        imageView.setImageBitmap(MediaUtils.getBitmap(imageView.context, Uri.parse(photo.imageUri), null))
        imageView.alpha = if (photo.isSelected) SELECTED_ALPHA else 1f
        imageView.setOnClickListener {
            // A null interaction or viewModel counts as no change; bindingAdapterPosition is read
            // at tap time, because the bound position may be stale by then.
            val changed = interaction?.viewModel?.toggleSelection(photo) == true
            if (changed) notifyItemChanged(holder.bindingAdapterPosition)
        }
    }

    companion object {
        const val SPAN_COUNT = 3
        private const val TYPE_CAMERA = 0
        private const val TYPE_PHOTO = 1
        private const val SELECTED_ALPHA = 0.5f
    }
}
