/*
 * Renders the function-booking row of a restaurant page. createViewHolder inflates
 * item_res_function_booking into a ContactVH that holds the page's interaction listener.
 * bindViewHolder then fills the title, description, call icon, up to two contact buttons and the
 * background image, all from data.restaurantBasicInfoData. Each part is filled only when its
 * nested data is non-null, and a null holder skips everything after the base-class call.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.viewrenderer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.application.edition.crystal.ui.CrystalActionClickListener
import com.application.zomato.district.R
import com.zomato.restaurantkit.newRestaurant.v14respage.interaction.RestaurantPageInteractions
import com.zomato.restaurantkit.newRestaurant.v14respage.models.FunctionBookingItemRendereData
import com.zomato.restaurantkit.newRestaurant.v14respage.vh.ContactVH
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2
import com.zomato.zimageloader.ZImageLoader

/**
 * The same interactionListener instance is handed to every ContactVH this renderer creates.
 */
class FunctionBookingRenderer(val interactionListener: RestaurantPageInteractions) : BaseViewRenderer2<FunctionBookingItemRendereData, ContactVH>(FunctionBookingItemRendereData::class.java) {

    override fun createViewHolder(container: ViewGroup): ContactVH {
        return ContactVH(
            LayoutInflater
                .from(container.context)
                .inflate(R.layout.item_res_function_booking, container, false),interactionListener);
    }

    override fun bindViewHolder(data: FunctionBookingItemRendereData, holder: ContactVH?) {
        // The base-class bind runs before any of the view fields below are filled.
        super.bindViewHolder(data, holder)

        holder?.let { holder ->
            ViewUtils2.setTextData(holder.title, ZTextData.build(27,data.restaurantBasicInfoData.title,
                null, null, null, null, null, R.attr.color_text_default));

            ViewUtils2.setTextData(holder.description, ZTextData.build(13,data.restaurantBasicInfoData.subtitle,
                null, null, null, null, null, R.attr.color_text_secondary));
            // The icon's code is shown as the view's text. Its color is applied only when one is
            // given and resolves to a color; otherwise the text keeps its current color.
            data.restaurantBasicInfoData.data?.callIcon?.let {
                holder.callIcon.text = it.code;
                it.color?.let { color ->
                    ViewUtils2.resolveColor(holder.callIcon.context, color)
                        ?.let { holder.callIcon.setTextColor(it) }
                }
            };

            data.restaurantBasicInfoData.data?.let {
                it.contactInfo?.let {
                    // contactInfo[0] is read only when the list has at least one entry.
                    if (it.isNotEmpty()) holder.contactButton1.setOnClickListener(CrystalActionClickListener(holder, it[0], 1));
                    // With two or more entries, only the first two are shown, each on its own
                    // button with its own click listener. For example, [a, b, c] puts a on button
                    // 1 and b on a visible button 2. With one entry, button 2 is hidden. An empty
                    // list changes no text or visibility.
                    if (it.size > 1) {
                        holder.contactButton1.text = it[0]
                        holder.contactButton2.text = it[1]
                        holder.contactButton2.visibility = View.VISIBLE
                        holder.contactButton2.setOnClickListener(CrystalActionClickListener(holder, it[1], 1));
                    }
                    else if (it.size == 1) {
                        holder.contactButton1.text = it[0]
                        holder.contactButton2.visibility = View.GONE
                    }
                }
            };

            data.restaurantBasicInfoData.backgroundImage?.let { backgroundImage ->
                var url = backgroundImage.themedImageData?.url;
                // The cross-fade config is converted only when present; otherwise null is passed
                // to the loader along with the themed URL.
                var crossFadeConfig = backgroundImage.crossFadeConfig?.toImageLoaderCrossFadeConfig()
                ZImageLoader.loadImageBasic(holder.backgroundImage, url, crossFadeConfig);
            }
        }



    }
}
