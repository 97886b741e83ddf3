/*
 * Renders horizontal list rows for EdHorizontalRvData, giving the HorizontalListVR base its own
 * row view and view holder. Payload binding runs the base handling first, then passes each
 * Lifecycle.State payload on to the holder when it implements LifecycleAware, so nested content
 * can follow lifecycle changes without a full rebind.
 */
package com.application.zomato.eduikit.base.hlvh

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.lifecycle.LifecycleAware
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.HorizontalListVR
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.viewholder.HorizontalListViewHolder

class EdHorizontalListRenderer(
    list: MutableList<in BaseViewRenderer<UniversalRvData, RecyclerView.ViewHolder>>
) : HorizontalListVR(
    list,
    clazz = EdHorizontalRvData::class.java
) {

    override fun newViewHolder(
        itemView: View,
        views: MutableList<in BaseViewRenderer2<UniversalRvData, RecyclerView.ViewHolder>>,
        listener: HorizontalListVR.HorizontalRvInteractionListener?
    ): HorizontalListViewHolder {
        // The third constructor argument is always null here, while views and listener are passed
        // through as received.
        return EdHorizontalListViewHolder(itemView, views, null, listener)
    }

    override fun inflateLayout(layoutInflater: LayoutInflater, parent: ViewGroup): View =
        EdHorizontalListView(parent.context)

    override fun bindPayloads(
        item: HorizontalRvData,
        holder: HorizontalListViewHolder?,
        payloads: List<Any>
    ) {
        super.bindPayloads(item, holder, payloads)
        payloads.forEach {
            // Payloads that are not a Lifecycle.State are ignored, and a holder that is not
            // LifecycleAware makes the as? cast null, so nothing is called.
            if (it is Lifecycle.State) (holder as? LifecycleAware)?.onLifecycleStateChanged(it)
        }
    }
}
