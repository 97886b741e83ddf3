/*
 * Binds an image item to a rounded image inside a frame container. setData builds new layout
 * params for the image from the width and height types, margins, an optional fixed size and the
 * gravity, then sizes the container. It then applies the corner radius, padding and a rounded
 * container background before starting the image load. Layout params, padding and background are
 * set again on every bind, so a recycled holder keeps none of these from the previous item.
 */
package com.zomato.ui.atomiclib.utils.rv.viewrenderer.viewholder

import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.data.text.ZColorData
import com.zomato.ui.atomiclib.data.zimageview.ZImageViewItemRendererData
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.zimageloader.ZImageLoader

class ZImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), DataBindable<Any> {

    val image = itemView.findViewById<ZRoundedImageView>(R.id.zImage)
    val imageContainer = itemView.findViewById<FrameLayout>(R.id.zImageContainer)

    override fun setData(data: Any?) {
        // A null payload returns with the view untouched, but a non-null payload of another type
        // throws ClassCastException, because this is a plain cast to a nullable type and not a
        // safe cast.
        val castedData = data as ZImageViewItemRendererData? ?: return
        val zImageViewItemData = castedData.zImageViewItemData

        // Missing width or height types fall back to WRAP_CONTENT, and an explicit size below may
        // override both.
        val imageParams =
            FrameLayout.LayoutParams(
                zImageViewItemData.widthType ?: WRAP_CONTENT,
                zImageViewItemData.heightType ?: WRAP_CONTENT,
            )
        with(image) {
            val layoutConfigData = zImageViewItemData.layoutConfigData
            imageParams.bottomMargin = ViewUtils.getDimenPx(layoutConfigData.marginBottom, context)
            imageParams.topMargin = ViewUtils.getDimenPx(layoutConfigData.marginTop, context)
            imageParams.marginStart = ViewUtils.getDimenPx(layoutConfigData.marginStart, context)
            imageParams.marginEnd = ViewUtils.getDimenPx(layoutConfigData.marginEnd, context)
            // A fixed size applies only when both width and height are set
            val width = zImageViewItemData.width
            if (width != 0) {
                val height = zImageViewItemData.height
                // Example: width 120 with height 0 keeps the types set above. Only a pair of
                // non-zero values goes into the params, and they are taken as raw pixels.
                if (height != 0) {
                    imageParams.width = width
                    imageParams.height = height
                }
            }

            // When parentWidthType is set, it alone decides the container width. Otherwise CENTER
            // gravity makes the container MATCH_PARENT so the image has room to centre, and any
            // other gravity wraps the container.
            zImageViewItemData.parentWidthType?.let {
                imageContainer?.layoutParams =
                    FrameLayout.LayoutParams(
                        it,
                        WRAP_CONTENT,
                    )
            } ?: run {
                if (layoutConfigData.layoutGravity == Gravity.CENTER) {
                    imageContainer?.layoutParams =
                        FrameLayout.LayoutParams(
                            MATCH_PARENT,
                            WRAP_CONTENT,
                        )
                } else {
                    imageContainer?.layoutParams =
                        FrameLayout.LayoutParams(
                            WRAP_CONTENT,
                            WRAP_CONTENT,
                        )
                }
            }
            // This gravity places the image inside the FrameLayout container, so it works together
            // with the container width chosen above.
            imageParams.gravity = layoutConfigData.layoutGravity
            // With no corner data the radius is 0f. The same radius rounds both the image and the
            // container background below.
            val radius = zImageViewItemData.cornerRadiusData?.cornerRadius ?: 0f
            setCornerRadius(radius)
            // The params are assigned only after every margin, size and gravity is filled in.
            layoutParams = imageParams
            val paddingStart = ViewUtils.getDimenPx(layoutConfigData.paddingStart, context)
            val paddingTop = ViewUtils.getDimenPx(layoutConfigData.paddingTop, context)
            val paddingEnd = ViewUtils.getDimenPx(layoutConfigData.paddingEnd, context)
            val paddingBottom = ViewUtils.getDimenPx(layoutConfigData.paddingBottom, context)
            setPaddingRelative(paddingStart, paddingTop, paddingEnd, paddingBottom)

            val colorData = ZColorData.constructFromColorData(zImageViewItemData.bgColor)
            val color = colorData.getColor(itemView.context)
            ViewUtils.setRoundedBackground(
                radius,
                color,
                imageContainer,
            )

            // The load starts last, after size, padding and background are set.
            ZImageLoader.loadImageBasic(this, zImageViewItemData.imageURL, null)
        }
    }
}
