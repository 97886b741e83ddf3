/*
 * Binds the parts every renderer shares: accessibility text and a press scale animation tied to
 * whether the item is clickable. The adapter calls the onBindViewHolder pair, which by default
 * routes to bindViewHolder and bindWithPayloads, so subclasses override bindViewHolder and call
 * super first. The other open methods are hooks that return null, return true or do nothing until
 * overridden.
 */
package com.zomato.ui.atomiclib.utils.rv.viewrenderer.base

import android.animation.AnimatorInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.data.interfaces.ClickActionProvider
import com.zomato.ui.atomiclib.data.interfaces.StateListAnimatorProvider
import com.zomato.ui.atomiclib.uitracking.UiTrackingData
import com.zomato.ui.atomiclib.utils.ContentDescriptionProvider
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

abstract class BaseViewRenderer2<DATA : UniversalRvData, VH : RecyclerView.ViewHolder>(type: Class<out DATA>) :
    BaseViewRenderer<DATA, VH>(type) {
    companion object{
        fun createDefaultTrackerConfig() = PerformanceAnalysisTrackerConfig(
        )
    }

    open fun bindViewHolder(item: DATA, holder: VH?) {
        // Nothing happens for a null holder. An item that provides a description but returns null
        // writes null, which clears text left on a recycled view.
        holder?.itemView?.let { itemView ->
            (item as? ContentDescriptionProvider)?.let { contentProvider ->
                itemView.contentDescription = contentProvider.getContentDescription()?.accessibilityTextToRead
            }
            val clickActionProvider = (item as? ClickActionProvider)
            val p = (item as? StateListAnimatorProvider)
            if (isClickAnimationEnabled()) {
                // Recycled views keep their animator, so it is set to null when the item has no
                // click action or asks for removal; otherwise the scale animator is inflated. With
                // animation disabled, the view's existing animator is left as it is.
                if (clickActionProvider == null || clickActionProvider.getClickAction() == null || p?.shouldRemoveStateListAnimator == true) {
                    itemView.stateListAnimator = null
                } else {
                    itemView.stateListAnimator =
                        AnimatorInflater.loadStateListAnimator(
                            itemView.context,
                            R.animator.scale_animator
                        )
                }
            }
        }
    }

    open fun getTrackingData(item: DATA): UiTrackingData? {
        return null;
    }

    open fun getAccessibilityView(view: View?): View? {
        return null
    }

    open fun bindWithPayloads(item: DATA, holder: VH?, payloads: List<Any>) {
    }

    // The bind entries the adapter calls. By default they are bindViewHolder and bindWithPayloads;
    // a renderer overrides whichever pair it was written against.
    open fun onBindViewHolder(item: DATA, holder: VH?) = bindViewHolder(item, holder)

    open fun onBindViewHolder(item: DATA, holder: VH?, payloads: MutableList<Any>) = bindWithPayloads(item, holder, payloads)

    open fun isClickAnimationEnabled(): Boolean {
        return true
    }
}
