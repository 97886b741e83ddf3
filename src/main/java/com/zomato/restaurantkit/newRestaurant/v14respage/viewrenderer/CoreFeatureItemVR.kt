/*
 * Renders a feature tile for RestaurantCoreFeatureItemData in a RecyclerView. createViewHolder
 * inflates one of two layouts and wraps it in a ResCircularImageVH that carries the shared click
 * listener. bindViewHolder fills the title, subtitle and image and sets the item click handler. It
 * then either draws a circular bordered image background, a rounded card background and extra
 * padding, or clears all three. Holders are recycled, so both branches write the same three
 * properties, and no styling carries over from a previous item.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.viewrenderer

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.edition.crystal.ui.CrystalClickListener
import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.restaurantkit.newRestaurant.v14respage.models.RestaurantCoreFeatureItemData
import com.zomato.restaurantkit.newRestaurant.v14respage.vh.ResCircularImageVH
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2
import com.zomato.zimageloader.ZImageLoader

/**
 * Both constructor values stay fixed for the renderer's lifetime: useObpLayout picks the layout
 * for every holder this renderer creates, and the same listener instance is handed to each holder.
 */
class CoreFeatureItemVR(
    val restaurantInteractionListener: ResCircularImageVH.ItemClickListener,
    val useObpLayout: Boolean = false,
) : BaseViewRenderer2<UniversalRvData, RecyclerView.ViewHolder>(RestaurantCoreFeatureItemData::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(
            if (useObpLayout) R.layout.item_res_features_obp else R.layout.item_res_features,
            parent,
            false
        )
        return ResCircularImageVH(v, restaurantInteractionListener)
    }

    override fun bindViewHolder(data: UniversalRvData, holder: RecyclerView.ViewHolder?) {
        // These casts throw ClassCastException for any other data or holder type; a null holder
        // passes through as null, and the let block below then does nothing.
        val item = data as RestaurantCoreFeatureItemData
        val viewHolder = holder as ResCircularImageVH?
        super.bindViewHolder(item, viewHolder)
        viewHolder?.let {
            it.title.text = item.title
            it.subtitle.text = item.subtitle
            val uri = item.imageUri?.url
            val imageView = it.image
            ZImageLoader.loadImageBasic(
                imageView,
                uri,
                null
            )
            it.itemView.setOnClickListener(
                CrystalClickListener(1, viewHolder, item)
            )
            // A null shouldAddBackground counts as false and takes the clearing branch.
            if (item.shouldAddBackground == true) {
                val fillColor = ResourceUtils.getColor(imageView.context, R.color.sushi_color_white)
                // Half the image's current height, truncated by integer division before the
                // conversion to float: a 49px-high image gives 24f.
                val radius = (imageView.height / 2).toFloat()
                val strokeWidth = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_pico)
                val strokeColor = ResourceUtils.getColor(imageView.context, R.color.sushi_grey_200)
                // Circular image background with a thin border
                val drawable = GradientDrawable()
                drawable.shape = GradientDrawable.OVAL
                drawable.cornerRadius = radius
                drawable.setStroke(strokeWidth, strokeColor)
                drawable.setColor(fillColor)
                imageView.background = drawable

                ViewUtils.setRoundedBackgroundWithStroke(
                    it.itemView,
                    ViewUtils2.getBackgroundColor(it.itemView.context),
                    ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_mini),
                    ResourceUtils.getColor(it.itemView.context, R.color.sushi_grey_200),
                    ResourceUtils.getDimensionPixelSize(R.dimen.half_dp)
                )

                // Both layouts must contain a LinearLayout with id parentLayout, or this call
                // throws a NullPointerException; the padding order is start page_side, top macro,
                // end loose, bottom macro.
                it.itemView.findViewById<LinearLayout>(R.id.parentLayout)
                    .setPaddingRelative(
                        it.itemView.context
                            .resources.getDimensionPixelSize(R.dimen.sushi_spacing_page_side),
                        it.itemView.context
                            .resources.getDimensionPixelSize(R.dimen.sushi_spacing_macro),
                        it.itemView.context
                            .resources.getDimensionPixelSize(R.dimen.sushi_spacing_loose),
                        it.itemView.context
                            .resources.getDimensionPixelSize(R.dimen.sushi_spacing_macro),
                    )
            } else {
                // Both backgrounds must be cleared because a recycled holder may still carry the
                // drawables set in the branch above.
                it.image.background = null
                it.itemView.background = null
                // Undo the padding applied when a background is added
                it.itemView.findViewById<LinearLayout>(R.id.parentLayout)
                    .setPaddingRelative(0, 0, 0, 0)
            }
        }
    }
}
