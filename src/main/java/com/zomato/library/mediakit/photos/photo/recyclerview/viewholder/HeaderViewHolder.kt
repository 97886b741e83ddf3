package com.zomato.library.mediakit.photos.photo.recyclerview.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.zomato.android.zcommons.legacyViews.NitroTextView

/**
 * A section title row of the photo grid; the adapter sets its text and style when binding.
 */
class HeaderViewHolder(@JvmField val textView: NitroTextView) : RecyclerView.ViewHolder(textView)
