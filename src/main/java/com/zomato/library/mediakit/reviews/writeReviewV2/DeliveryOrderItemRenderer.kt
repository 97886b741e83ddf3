/*
 * Binds DeliveryOrderItemRendererData rows into DeliveryOrderItemViewHolder instances. Creation
 * inflates the row layout and hands over the shared click listener. Binding fills the three texts,
 * shows the rating bar only when a rating snippet exists, and installs an ActionClickListener of
 * type 0 that forwards row taps to that listener.
 */
package com.zomato.library.mediakit.reviews.writeReviewV2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.library.mediakit.reviews.api.model.DeliveryOrderItemRendererData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2

class DeliveryOrderItemRenderer(
    private val itemClickListener: DeliveryOrderItemViewHolder.OnItemClickListener?
) : BaseViewRenderer2<DeliveryOrderItemRendererData, RecyclerView.ViewHolder>(DeliveryOrderItemRendererData::class.java) {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return DeliveryOrderItemViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.delivery_order_item_layout, parent, false),
            itemClickListener,
        )
    }

    override fun bindViewHolder(data: DeliveryOrderItemRendererData, holder: RecyclerView.ViewHolder?) {
        super.bindViewHolder(data, holder)

        // A holder of another class throws here. A null holder or missing item data skips binding,
        // so a recycled row keeps whatever it showed before.
        val viewholder = holder as DeliveryOrderItemViewHolder? ?: return
        val item = data.deliveryOrderItemData ?: return

        viewholder.apply {
            ViewUtils2.setTextData(infoTitleText, item.infoTitle)
            ViewUtils2.setTextData(titleText, item.title)
            ViewUtils2.setTextData(subtitleText, item.subtitle)
            ratingBar.isClickable = false
            if (item.ratingSnippet != null) {
                ratingBar.visibility = View.VISIBLE
            } else {
                ratingBar.visibility = View.GONE
            }
            // A fresh listener is set on every bind, so a recycled row always reports its current
            // item.
            itemView?.setOnClickListener(
                ActionClickListener(
                    type = 0,
                    target = item,
                    extra = viewholder,
                )
            )
        }
    }

}
