package com.zomato.ui.android.nitro.pageheader.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.android.databinding.LinkBarBinding

/** A page-header row (page_header_layout_uikit) whose adapter binds a view model into [binding]. */
open class BasePageHeaderViewHolder(@JvmField val binding: LinkBarBinding) : RecyclerView.ViewHolder(binding.root)
