/*
 * Holds a country row's views, found once when the holder is built, and its listener, as plain
 * Java fields.
 */
package com.zomato.ui.android.countrychooser.recyclerview

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R

/** One country row of the chooser: its flag, name and dialling code. */
class CountryViewHolder(itemView: View, @JvmField val listener: CountryItemListener) : RecyclerView.ViewHolder(itemView) {
    /**
     * All four ids must exist in the row layout: the fields are non-null, so a missing one makes
     * construction fail.
     */
    @JvmField val container: View = itemView.findViewById(R.id.country_container)
    @JvmField val flagImage: ImageView = itemView.findViewById(R.id.country_flag)
    @JvmField val nameText: TextView = itemView.findViewById(R.id.country_name)
    @JvmField val codeText: TextView = itemView.findViewById(R.id.country_code)
}
