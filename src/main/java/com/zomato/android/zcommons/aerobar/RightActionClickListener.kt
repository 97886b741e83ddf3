/*
 * A click goes to the item view's onCta1Clicked unless a multi-card interaction exists and its
 * interceptClick claims the data.
 */
package com.zomato.android.zcommons.aerobar

import android.view.View

class RightActionClickListener(private val clickListener: AeroBarClickListener?, private val data: AeroBarData, private val itemView: AeroBarView) : View.OnClickListener {
    override fun onClick(v: View) {
        if (itemView.multiCardInteraction == null || !itemView.multiCardInteraction!!.interceptClick(data)) {
            itemView.onCta1Clicked(clickListener, data)
        }
    }
}
