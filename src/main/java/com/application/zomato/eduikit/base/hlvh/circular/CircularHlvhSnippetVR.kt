/*
 * Renders EdCircularHorizontalRvData as a horizontal list whose rows are
 * CircularHorizontalViewHolder instances, so each bound row scrolls itself. Full binding goes
 * through HorizontalListVR. Partial rebinds that carry a ScrollToggle payload start or stop the
 * holder's scroll loop on its main-thread handler. Other payloads are left to the superclass.
 */
package com.application.zomato.eduikit.base.hlvh.circular

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.HorizontalListVR
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.viewholder.HorizontalListViewHolder

class CircularHlvhSnippetVR(
    vrList: MutableList<in BaseViewRenderer2<UniversalRvData, RecyclerView.ViewHolder>>,
) :
    HorizontalListVR(
        vrList,
        clazz = EdCircularHorizontalRvData::class.java,
    ) {

    override fun newViewHolder(
        view: View,
        vrList: MutableList<in BaseViewRenderer2<UniversalRvData, RecyclerView.ViewHolder>>,
        interactionListener: HorizontalListVR.HorizontalRvInteractionListener?,
    ): HorizontalListViewHolder =
        CircularHorizontalViewHolder(view, vrList, interactionListener = interactionListener)

    override fun bindPayloads(
        item: HorizontalRvData,
        holder: HorizontalListViewHolder?,
        payloads: List<Any>,
    ) {
        super.bindPayloads(item, holder, payloads)
        for (it in payloads) {
            when (it) {
                is ScrollToggle -> {
                    // Holders of any other class ignore the toggle.
                    val circularHolder = holder as? CircularHorizontalViewHolder
                    circularHolder?.run {
                        // Removing before posting keeps a single loop: each run reposts itself
                        // once, so a second post would start a second chain and double the scroll
                        // rate. With several toggles in one batch, the last one decides the final
                        // state.
                        if (it.enabled) {
                            handler.removeCallbacks(scrollRunnable)
                            handler.post(scrollRunnable)
                        } else {
                            handler.removeCallbacks(scrollRunnable)
                        }
                    }
                }
            }
        }
    }
}
