/*
 * Binds a tab page header row in a list. onCreateViewHolder inflates the header layout and gives
 * every holder the shared interaction, and bindViewHolder fills the title, optional subtitle,
 * icon, right button and right icon from the item's resTabsHeaderData. Each optional element is
 * set visible when its data is present and hidden otherwise, so a recycled holder does not keep
 * showing an element from an earlier item. Clicks on the right button and the right icon go to the
 * interaction together with the whole item.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.viewrenderer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.restaurantkit.newRestaurant.v14respage.models.ResTabsHeaderRendererData
import com.zomato.restaurantkit.newRestaurant.v14respage.respage.ResTabHeaderInteraction
import com.zomato.restaurantkit.newRestaurant.v14respage.vh.ResTabHeaderViewHolder
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.dimenToPixels
import com.zomato.ui.atomiclib.utils.loadImage
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2
import com.zomato.ui.atomiclib.utils.setImageData
import com.zomato.ui.atomiclib.utils.setTextData

/**
 * The interaction given here is passed to each holder, and the click listeners reach it through
 * holder.interaction.
 */
class ResTabsHeaderRenderer(
    private val interaction: ResTabHeaderInteraction
) : BaseViewRenderer2<ResTabsHeaderRendererData, ResTabHeaderViewHolder>(ResTabsHeaderRendererData::class.java) {

    /**
     * Inflating with attachToRoot false leaves it to the list to attach the view to parent.
     */
    override fun onCreateViewHolder(parent: ViewGroup): ResTabHeaderViewHolder =
        ResTabHeaderViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.res_tab_page_header, parent, false),
            interaction
        )

    override fun bindViewHolder(item: ResTabsHeaderRendererData, viewHolder: ResTabHeaderViewHolder?) {
        super.bindViewHolder(item, viewHolder)
        // When there is no holder, binding stops after the base class has run.
        val holder = viewHolder ?: return
        val data = item.resTabsHeaderData
        holder.titleView.setTextData(
            ZTextData.build(
                26,
                data.headerTitle
            )
        )

        // A null headerSubTitle hides the subtitle view instead of binding empty text, which
        // removes its space from the layout.
        if (data.headerSubTitle != null) {
            holder.subtitleView.setVisibility(View.VISIBLE)
            holder.subtitleView.setTextData(
                ZTextData.build(
                    12,
                    data.headerSubTitle,
                    textColorRes = R.color.sushi_grey_600
                )
            )
        } else {
            holder.subtitleView.setVisibility(View.GONE)
        }

        // The icon first gets headerImage, and the branch below may then load the prefix image
        // over it, set a background, or clear it.
        val imageData = ZImageData.fromImageData(data.headerImage)
        holder.iconImage.setImageData(imageData, null)
        // the title's prefix image takes precedence; otherwise a non-zero headerImageStaticResource is set as background
        if ((data.headerImageStaticResource != null && data.headerImageStaticResource != 0) ||
            data.headerTitle?.prefixImage != null
        ) {
            // This branch runs when prefixImage exists or the static resource id is non-null and
            // non-zero; for example, an id of 0 with no prefix image goes to the hidden branch.
            holder.iconImage.setVisibility(View.VISIBLE)
            if (data.headerTitle?.prefixImage != null) {
                holder.iconImage.loadImage(data.headerTitle!!.prefixImage)
            } else {
                holder.iconImage.background =
                    ContextCompat.getDrawable(holder.itemView.context, data.headerImageStaticResource!!)
            }
        } else {
            holder.iconImage.setVisibility(View.GONE)
            // Clearing the drawable also drops the image set from headerImage above, so a hidden
            // icon keeps no image.
            holder.iconImage.setImageDrawable(null)
        }

        if (data.rightButton != null) {
            holder.rightButton.setVisibility(View.VISIBLE)
            holder.rightButton.setButtonData(data.rightButton, R.dimen.dimen_0)
            holder.rightButton.setButtonDimension(1)
            ResourceUtils.getColorFromAttr(R.attr.themeColor400)
            // The drawable padding and the corner radius both use the micro spacing, and each
            // falls back to 0 px when the button has no context.
            holder.rightButton.setCompoundDrawablePadding(
                holder.rightButton.context?.let { dimenToPixels(R.dimen.sushi_spacing_micro, it) } ?: 0
            )
            holder.rightButton.setCornerRadius(
                holder.rightButton.context?.let { dimenToPixels(R.dimen.sushi_spacing_micro, it) } ?: 0
            )
            holder.rightButton.setOnClickListener {
                // The listener captures this item, so a click reports the item that was bound most
                // recently.
                holder.interaction.onRightButtonClick(item)
            }
        } else {
            holder.rightButton.setVisibility(View.GONE)
        }

        // rightIcon is a nullable view, so when it is absent the safe calls skip all of these
        // steps; its text is set to the icon's code.
        if (data.rightIcon != null) {
            holder.rightIcon?.setVisibility(View.VISIBLE)
            holder.rightIcon?.setText(data.rightIcon?.code)
            holder.rightIcon?.setOnClickListener {
                holder.interaction.onHowToGuideClick(item)
            }
        } else {
            holder.rightIcon?.setVisibility(View.GONE)
        }
    }
}
