/*
 * Renders a restaurant event item into a ResEventItemVH inflated from res_item_events_layout. On
 * each bind it resets the item view's margins and click dispatcher. It then fills the title, date,
 * subtitle, image and tag list from restaurantEventItemData. Optional parts are explicitly shown
 * or hidden on every bind, so a reused holder does not carry over an earlier event's layout. When
 * the event data is null, only the margins and click listener change.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.viewrenderer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.zomato.district.R
import com.application.zomato.eduikit.toast.ClickDispatcher
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.restaurantkit.newRestaurant.v14respage.models.RestaurantEventItemRendererData
import com.zomato.restaurantkit.newRestaurant.v14respage.vh.ResEventItemVH
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2
import com.zomato.zimageloader.ZImageLoader

class RestaurantEventItemRenderer(val eventListener: ResEventItemVH.EventActionListener) :
    BaseViewRenderer2<RestaurantEventItemRendererData, ResEventItemVH>(RestaurantEventItemRendererData::class.java) {

    /**
     * Every holder gets the same eventListener passed to this renderer.
     */
    override fun createViewHolder(container: ViewGroup): ResEventItemVH =
        ResEventItemVH(
            LayoutInflater
                .from(container.context)
                .inflate(R.layout.res_item_events_layout, container, false),
            eventListener)

    override fun bindViewHolder(data: RestaurantEventItemRendererData, holder: ResEventItemVH?) {
        super.bindViewHolder(data, holder)
        holder?.itemView?.apply {
            // New ConstraintLayout params are built on every bind. Here marginStart becomes the
            // left margin and marginEnd the right, each converted from a dimension resource id to
            // pixels.
            val params = ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            params.bottomMargin = ResourceUtils.getDimensionPixelSize(data.layoutConfigData.marginBottom);
            params.topMargin = ResourceUtils.getDimensionPixelSize(data.layoutConfigData.marginTop);
            params.leftMargin = ResourceUtils.getDimensionPixelSize(data.layoutConfigData.marginStart);
            params.rightMargin = ResourceUtils.getDimensionPixelSize(data.layoutConfigData.marginEnd);
            this.layoutParams = params;
        }

        // The listener is replaced on every bind, so a tap dispatches the data of the item
        // currently bound, not of an earlier one.
        holder?.itemView?.setOnClickListener(ClickDispatcher(2, data, holder))
        var eventData = data.restaurantEventItemData;
        // Raw strings from the event data are wrapped in TextData before ZTextData.build.
        if(eventData != null){
            ViewUtils2.setTextData(holder?.title, ZTextData.build(24,
                TextData(eventData.title), null, null, null,
                null, null,
                    R.attr.color_text_default));

            ViewUtils2.setTextData(holder?.timings, ZTextData.build(12, TextData(eventData.date),
                null, null, null,
                null, null, 0, R.color.sushi_indigo_300));
            // The subtitle is set visible here because the else branch hides it for events without
            // one.
            if(eventData.subtitle != null) {
                holder?.subtitle?.visibility = View.VISIBLE;
                ViewUtils2.setTextData(holder?.subtitle, ZTextData.build(24, TextData(eventData.subtitle),
                    null, null, null,
                    null, null, R.attr.color_text_default
                ));

            }
            else{
                holder?.subtitle?.visibility = View.GONE;
            }

            val image = eventData.image
            // The image view is shown and loaded only when image.url is non-null; the URL passed
            // to the loader is image.themedImageData.url.
            if (image?.url != null) {
                holder?.eventImage?.visibility = View.VISIBLE
                ZImageLoader.loadImageBasic(holder?.eventImage, image.themedImageData.url, null)
            } else {
                holder?.eventImage?.visibility = View.GONE
            }

            eventData.tags.let {
                // Hides the tag list for a null or empty list; the non-empty branch sets it back
                // to visible.
                if(it.isNullOrEmpty()){
                    holder?.eventTags?.visibility = View.GONE
                }
                else{
                    holder?.eventTags?.visibility = View.VISIBLE
                    // The tags go to the holder's own adapter, which replaces the list it shows.
                    holder?.adapter?.setItems(it)
                }
            }


        };

    }
}
