package com.zomato.dining.zGalleryV2.view.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.zomato.dining.databinding.GridItemLoadingBinding

/** The loading cell at the end of the gallery grid while the next page loads; it binds nothing. */
class LoadingViewHolder(val binding: GridItemLoadingBinding) : RecyclerView.ViewHolder(binding.root)
