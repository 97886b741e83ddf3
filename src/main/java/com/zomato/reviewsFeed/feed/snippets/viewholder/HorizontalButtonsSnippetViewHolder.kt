/*
 * Wires the clicks of a row of horizontal buttons. The secondary constructor stores the vm and the
 * listener and sets a background click that reports the vm's current data. Each direct child of
 * the background layout gets its own HorizontalButtonClickListener keyed by the child's position,
 * and that listener reads the holder's vm and listener when it is clicked.
 */
package com.zomato.reviewsFeed.feed.snippets.viewholder

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.reviewsFeed.feed.snippets.models.FeedPostAwareData
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.uitracking.TrackingData
import com.zomato.ui.lib.data.button.ToggleButtonData

class HorizontalButtonsSnippetViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var vm: HorizontalButtonsSnippetVM? = null
    var listener: HorizontalButtonsSnippetListener? = null
    val bgLayout = itemView.findViewById<LinearLayout>(R.id.itemHorizontalButtonsSnippetBgLayout)

    constructor(
        itemView: View,
        vm: HorizontalButtonsSnippetVM,
        listener: HorizontalButtonsSnippetListener?
    ) : this(itemView) {
        this.vm = vm
        this.listener = listener
        // If a child has its own click listener, a tap on that child goes to the child's handler,
        // so this background handler runs only for taps outside the children.
        bgLayout.setOnClickListener {
            vm.data?.let {
                listener?.onHorizontalButtonLayoutClicked(
                    it,
                    it.feedPostTrackingDataList
                )
            }
        }
        // The child position becomes the index used to look up horizontalButtons, so the child
        // order in the layout must match the order of the data list. Children are wired only once,
        // here, so any child added later gets no listener.
        for (i in 0 until bgLayout.childCount) {
            val view = bgLayout.getChildAt(i)
            view?.setOnClickListener(HorizontalButtonClickListener(this, i))
            (view as? ZButton)?.setCornerRadius(ResourceUtils.getDimensionPixelOffset(R.dimen.corner_radius_small))
        }
    }

    interface HorizontalButtonsSnippetListener {
        fun onHorizontalButtonLayoutClicked(
            data: FeedPostAwareData,
            trackingDataList: List<TrackingData>?
        )

        fun onHorizontalButtonClicked(
            data: FeedPostAwareData,
            index: Int,
            buttonData: ToggleButtonData?
        )
    }
}
