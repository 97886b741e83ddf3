package com.zomato.ui.lib.organisms.snippets.imagetext.v2Type26

import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.databinding.ImageTagTextBinding

/** Holds the views of a v2 image text type 26 row (numbered tag, title, subtitle, logo) through its binding. */
class V2ImageTextSnippetType26ViewHolder(val binding: ImageTagTextBinding) : RecyclerView.ViewHolder(binding.root)
