/*
 * Renders the active-order card of a restaurant page into an OfferVH inflated from
 * item_res_order_active_layout. On each bind it first replaces the item view's layout params,
 * using margins from layoutConfigData. It then fills the title, subtitle, pre-title, offer text
 * and action button from activeStateData. Optional parts are shown or hidden by whether their text
 * is non-empty, so a recycled holder does not keep an earlier item's visibility. When
 * activeStateData is null, only the margins are updated.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.viewrenderer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.restaurantkit.newRestaurant.v14respage.interaction.RestaurantPageInteractions
import com.zomato.restaurantkit.newRestaurant.v14respage.models.OrderActiveStateItemRendererData
import com.zomato.restaurantkit.newRestaurant.v14respage.vh.OfferVH
import com.zomato.sushilib.atoms.buttons.SushiButton
import com.zomato.sushilib.atoms.drawables.IconDrawable
import com.zomato.ui.android.mvvm.viewmodel.ViewModelBindings
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2

class OrderActiveStateRenderer(val interactionListener: RestaurantPageInteractions) : BaseViewRenderer2<OrderActiveStateItemRendererData, OfferVH >(OrderActiveStateItemRendererData::class.java) {
    override fun createViewHolder(container: ViewGroup): OfferVH {
        return OfferVH(
            LayoutInflater
                .from(container.context)
                .inflate(R.layout.item_res_order_active_layout, container, false),interactionListener)
    }

    override fun bindViewHolder(data: OrderActiveStateItemRendererData, holder: OfferVH?) {
       // A new MarginLayoutParams (match-parent width, wrap-content height) is built on every bind
       // and replaces whatever params the item view had. The layoutConfigData margins are
       // dimension resource ids that are converted to pixels here.
       holder?.itemView?.apply {
           val params = ViewGroup.MarginLayoutParams(
               ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
           )
           params.bottomMargin = ResourceUtils.getDimensionPixelSize(data.layoutConfigData.marginBottom);
           params.topMargin = ResourceUtils.getDimensionPixelSize(data.layoutConfigData.marginTop);
           params.leftMargin = ResourceUtils.getDimensionPixelSize(data.layoutConfigData.marginEnd);
           params.rightMargin = ResourceUtils.getDimensionPixelSize(data.layoutConfigData.marginStart);
           this.layoutParams = params;
       }
        var activeStateData = data.activeStateData;
        // With no active-state data, nothing below runs, so the text views and button keep
        // whatever they were last bound with.
        if(activeStateData != null){
            ViewUtils2.setTextData(holder?.title, ZTextData.build(25,
               activeStateData.title, null, null, null,
               null, null, R.attr.color_text_default));
            ViewUtils2.setTextData(holder?.subtitle, ZTextData.build(13,
                activeStateData.subtitle, null, null, null,
                null, null, R.attr.color_text_secondary));
            // The pre-title is filled only when its text is non-null and non-empty; otherwise the
            // view is hidden.
            if(!activeStateData.data?.preTitle?.text.isNullOrEmpty()){
                ViewUtils2.setTextData(holder?.preTitle, ZTextData.build(12,
                    activeStateData.data?.preTitle, null, null, null,
                    null, null, 0, R.color.sushi_yellow_700));
            }
            else{
                holder?.preTitle?.visibility = View.GONE;
            }

            // The offer text is made visible explicitly because the else branch hides it for items
            // without offer text, and holders are reused.
            if(!activeStateData.data?.offerButton?.text.isNullOrEmpty()){
                // apply is called on a nullable receiver, so each statement inside guards with
                // this?.
                holder?.offerText.apply {
                    this?.text = activeStateData.data?.offerButton?.text;
                    this?.visibility = View.VISIBLE;
                }

            }
            else{
                holder?.offerText?.visibility = View.GONE;
            }

            // The button text comes from actionButton.text. A trailing icon sized to
            // sushi_spacing_micro is always built and set, but it gets an icon code only when
            // actionButton.suffixIcon.code exists.
            holder?.actionButton?.apply {
                this.text = activeStateData.data?.actionButton?.text;
                var btnIconBuilder = IconDrawable.Builder(this.context)
                btnIconBuilder.setSize(btnIconBuilder.context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_micro));
                // The icon code is set only when the action button, its suffix icon and its code are
                // present.
                activeStateData.data?.actionButton?.suffixIcon?.code?.let { btnIconBuilder.setIconCode(it) };
                SushiButton.setTrailingIcon(this, btnIconBuilder.drawable)
                // A background color is applied only when bgColor is present. It is set on the
                // button, and if it resolves to a color, btnParent gets a rounded background. That
                // background uses the resolved color for both color arguments and the
                // sushi_spacing_micro and separator_height sizes in pixels.
                activeStateData.data?.actionButton?.bgColor?.let {
                    this.setButtonColorData(it);
                    ViewUtils2.resolveColor(holder?.itemView?.context, it)
                        ?.let {
                            ViewModelBindings.setRoundedBackground(
                                holder?.btnParent,
                                ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_micro).toFloat(),
                                it,
                                it,
                                ResourceUtils.getDimensionPixelSize(R.dimen.separator_height).toFloat()
                            )
                        }
                }

            }
        }
    }
}
