package com.zomato.ui.android.buttons.viewHolder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The holder of a [ZButtonViewData] button row. */
class ZButtonViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
