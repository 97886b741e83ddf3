/*
 * Binds each Dining360ResultData into a card that shows its thumbnail and title over a dark bottom
 * gradient, with a white stroke on the selected card and a faded stroke on the others. Selection
 * is kept in two places that must stay in step: each item's mutable isSelected flag and the
 * adapter's selectedPosition, which starts at 0 and is set again whenever a selected item is
 * bound. Each bind attaches a new ItemClickListener. That listener and HotspotSelectRunnable move
 * the selection the same way: they clear the old flag, set the new one and call notifyItemChanged
 * on both rows, which runs this binding again for them.
 */
package com.zomato.dining.dining360.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.dining.dining360.data.Dining360ResultData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.resolveColor
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.setCornerRadius
import com.zomato.ui.atomiclib.utils.setGradientBackground
import com.zomato.dining.utils.setGradientCorners
import com.zomato.ui.atomiclib.utils.setImageData
import com.zomato.ui.atomiclib.utils.setPaddingsDimen
import com.zomato.ui.atomiclib.utils.setTextData

/**
 * The same items list is handed to every view holder, and its isSelected flags are changed in
 * place by the click and hotspot handlers.
 */
class Dining360Adapter(val items: List<Dining360ResultData>, val interaction: SelectionListener) : RecyclerView.Adapter<Dining360ViewHolder>() {
    /**
     * Index of the row currently drawn as selected; the handlers read it to find which row to
     * unselect before moving the selection.
     */
    var selectedPosition = 0

    override fun getItemCount() = items.size
    override fun onBindViewHolder(holder: Dining360ViewHolder, position: Int) {
        val item = items[position]

        // The first row gets base spacing at its start and the last row gets it at its end; every
        // other edge gets mini spacing. Position 0 is checked first, so in a one-item list (size
        // 1, last index 0) the first branch wins, giving base start and mini end.
        when (position) {
            0 -> {
                holder.itemView.setPaddingsDimen(start = R.dimen.sushi_spacing_base, end = R.dimen.sushi_spacing_mini)
            }
            holder.items.size - 1 -> {
                holder.itemView.setPaddingsDimen(start = R.dimen.sushi_spacing_mini, end = R.dimen.sushi_spacing_base)
            }
            else -> {
                holder.itemView.setPaddingsDimen(start = R.dimen.sushi_spacing_mini, end = R.dimen.sushi_spacing_mini)
            }
        }

        holder.image.setImageData(item.thumbImageData)
        holder.title.setTextData(ZTextData.build(12, item.titleData, colorId = R.color.sushi_white))
        // The holder's four color stops are copied into a new list on every bind and drawn from
        // top to bottom behind the title.
        holder.bottomGradient.setGradientBackground(GradientColorData(holder.gradientColors.toList(), orientation = "TOP_BOTTOM"))
        // The image, the gradient and the stroke background all use holder.cornerRadius, so their
        // rounded corners line up.
        setCornerRadius(holder.cornerRadius, 0, holder.image)
        holder.bottomGradient.setGradientCorners(cornerRadius = holder.cornerRadius)
        holder.root.apply {
            if (item.isSelected) {
                ViewUtils.setBackground(
                        this,
                        backgroundColor = ResourceUtils.getColor(context, R.color.color_transparent),
                        cornerRadius = holder.cornerRadius,
                        strokeColor = ResourceUtils.getColor(context, R.color.sushi_white),
                        strokeWidth = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_nano)
                )

                // Binding a selected item records its position, so an item already marked selected
                // in the data becomes the row that the next selection change clears.
                holder.adapter.selectedPosition = position
            } else {
                ViewUtils.setBackground(
                        this,
                        backgroundColor = ResourceUtils.getColor(context, R.color.color_transparent),
                        cornerRadius = holder.cornerRadius,
                        strokeColor = context.resolveColor(ColorData(color = "white", shade = "100", alpha = 0.8))
                                ?: ResourceUtils.getColor(context, R.color.sushi_grey_400),
                        strokeWidth = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_nano)
                )
            }
        }

        // Impressions are tracked only while v.a is non-null. Because this runs on every bind, a
        // row that is bound again is tracked again.
        if (v.a != null) {
            UIKitDataTrackerProviderImpl.trackImpression(item)
        }
        // The listener captures this bind's position, holder and item, and a new one replaces it
        // each time the row is bound.
        holder.root.setOnClickListener(ItemClickListener(position, holder, item))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Dining360ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.dining_360_item_view, parent, false)
        return Dining360ViewHolder(view, items, this, interaction)
    }

    /**
     * On a tap, ItemClickListener calls onItemClicked and then onPositionChanged.
     * HotspotSelectRunnable calls only onPositionChanged.
     */
    interface SelectionListener {
        fun onItemClicked(item: Dining360ResultData)
        fun onPositionChanged(position: Int)
    }
}
