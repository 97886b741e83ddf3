package com.zomato.android.zcommons.search.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Common base of the search page's row holders, so shared listeners can take any of them. */
abstract class SearchViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
