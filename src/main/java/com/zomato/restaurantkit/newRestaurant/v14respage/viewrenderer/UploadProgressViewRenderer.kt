/*
 * Renders an upload-progress row and updates its state in place. A full bind stores the data on
 * the holder, applies the layout config and separator visibility, then binds the current state. A
 * payload bind only rebinds the state, and only for an UploadProgressPayload whose stateId equals
 * the stateId of the data's current state.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.viewrenderer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.restaurantkit.newRestaurant.v14respage.models.UploadProgressData
import com.zomato.restaurantkit.newRestaurant.v14respage.models.UploadProgressPayload
import com.zomato.restaurantkit.newRestaurant.v14respage.vh.UploadProgressViewHolder
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2

class UploadProgressViewRenderer(listener: UploadProgressViewHolder.UploadProgressListener?) :
    BaseViewRenderer2<UploadProgressData, UploadProgressViewHolder>(
        UploadProgressData::class.java
    ) {
    val interactionListener = listener
    override fun createViewHolder(parent: ViewGroup): UploadProgressViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_upload_progress, parent, false)
        // The listener may be null and is passed to each holder as it is. The !! makes a null
        // inflate result fail here.
        return view?.let { UploadProgressViewHolder(it, interactionListener) }!!
    }

    override fun bindViewHolder(data: UploadProgressData, holder: UploadProgressViewHolder?) {
        super.bindViewHolder(data, holder)
        holder?.let {
            // The holder keeps the whole data object, set before the state is bound.
            it.uploadProgress = data
            ViewUtils2.setLayoutConfig(it.itemView, data.layoutConfigData)
            // Hidden separators use GONE rather than INVISIBLE, so they take no space.
            if (data.shouldShowTopSeparator) {
                it.topSeparator?.visibility = View.VISIBLE
            } else
                it.topSeparator?.visibility = View.GONE
            if (data.shouldShowBottomSeparator) {
                it.bottomSeparator?.visibility = View.VISIBLE
            } else
                it.bottomSeparator?.visibility = View.GONE
            // State is bound last, after the layout config and separators.
            it.bindUploadState(data.state)
        }
    }

    override fun bindWithPayloads(
        data: UploadProgressData,
        holder: UploadProgressViewHolder?,
        payloads: List<Any>
    ) {
        super.bindWithPayloads(data, holder, payloads)
        payloads.forEach { payload ->
            if (payload is UploadProgressPayload) {
                // Payloads for another stateId are ignored. For example, a payload with stateId 2
                // changes nothing while data.state.stateId is 1. A matching payload is bound in
                // place of data.state, and data itself is not updated.
                if (data.state.stateId == payload.stateId) {
                    if (holder != null) {
                        holder.bindUploadState(payload)
                    }
                }
            }
        }

    }
}
