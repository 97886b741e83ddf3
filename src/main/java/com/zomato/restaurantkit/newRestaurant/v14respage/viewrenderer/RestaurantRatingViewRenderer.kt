/*
 * Binds a rating header row from the first two entries of restaurantRatingViewData, which fill the
 * holder's primary and secondary slots. bindViewHolder stores the item on the holder and applies
 * padding and margins, taken either from layoutConfigData or from page-side defaults. It then runs
 * the same steps for each slot: show or hide its views, style and set the rating snippet, set the
 * subtitles, underline, tag and top-right icon, and wire the clicks. A snippet click sends the
 * post key to the holder's interaction, and a top-right icon click sends its click action. A slot
 * with no entry has all of its views hidden.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.viewrenderer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.restaurantkit.newRestaurant.v14respage.models.RestaurantRatingViewRendererData
import com.zomato.restaurantkit.newRestaurant.v14respage.vh.RestaurantRatingViewHolder
import com.zomato.restaurantkit.newRestaurant.v14respage.vh.RestaurantRatingViewHolder.RestaurantAdapterInteraction
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.dimenToPixels
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2
import com.zomato.ui.atomiclib.utils.safeGet
import com.zomato.ui.atomiclib.utils.setIconData
import com.zomato.ui.atomiclib.utils.setMargins
import com.zomato.ui.atomiclib.utils.setTextData

/**
 * Every holder created by this renderer receives the same interaction, and the click listeners
 * below call it.
 */
class RestaurantRatingViewRenderer(private val interaction: RestaurantAdapterInteraction) :
    BaseViewRenderer2<RestaurantRatingViewRendererData, RestaurantRatingViewHolder>(
        RestaurantRatingViewRendererData::class.java
    ) {

    override fun onCreateViewHolder(parent: ViewGroup): RestaurantRatingViewHolder {
        return RestaurantRatingViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.rating_header_v2, parent, false),
            interaction
        )
    }

    override fun bindViewHolder(
        item: RestaurantRatingViewRendererData,
        viewHolder: RestaurantRatingViewHolder?
    ) {
        super.bindViewHolder(item, viewHolder)
        // When there is no holder, binding stops after the base class has run.
        val holder = viewHolder ?: return
        // The holder gets the item here, and the two chosen ratings further down.
        holder.rendererData = item
        if (item.layoutConfigData != null) {
            // The padding values are dimen references that dimenToPixels turns into pixels for
            // setPadding.
            holder.itemView.setPadding(
                dimenToPixels(item.layoutConfigData!!.paddingStart, holder.itemView.context),
                dimenToPixels(item.layoutConfigData!!.paddingTop, holder.itemView.context),
                dimenToPixels(item.layoutConfigData!!.paddingEnd, holder.itemView.context),
                dimenToPixels(item.layoutConfigData!!.paddingBottom, holder.itemView.context)
            )
            // The margins go to setMargins without conversion, in the same form as the dimen
            // resource ids passed in the else branch.
            holder.itemView.setMargins(
                item.layoutConfigData!!.marginStart,
                item.layoutConfigData!!.marginTop,
                item.layoutConfigData!!.marginEnd,
                item.layoutConfigData!!.marginBottom
            )
        } else {
            // With no layout config, the row gets page-side spacing at start, top and end and a
            // zero bottom margin.
            holder.itemView.setMargins(
                R.dimen.sushi_spacing_page_side,
                R.dimen.sushi_spacing_page_side,
                R.dimen.sushi_spacing_page_side,
                R.dimen.dimen_0
            )
        }

        // safeGet selects the entries at index 0 and 1, and a null result or a null list hides
        // that slot's views below.
        val firstItem = item.restaurantRatingViewData?.let { safeGet(0, it) }
        holder.primaryRating = firstItem
        holder.secondaryRating = item.restaurantRatingViewData?.let { safeGet(1, it) }
        // Only the primary rating supplies the data for the shared right button.
        holder.ratingRightButton?.setButtonData(holder.primaryRating?.rightButton, R.dimen.dimen_0)
        val primarySnippet = holder.primarySnippet
        val primarySubtitle1 = holder.primarySubtitle1
        val primarySubtitle2 = holder.primarySubtitle2
        val primaryUnderline = holder.primaryUnderline
        val primaryTag = holder.primaryTag
        val primaryTopRightIcon = holder.primaryTopRightIcon
        // The snippet and both subtitles are made visible first, so a slot hidden on an earlier
        // bind shows again.
        if (firstItem != null) {
            primarySnippet!!.setVisibility(View.VISIBLE)
            primarySubtitle1!!.setVisibility(View.VISIBLE)
            primarySubtitle2!!.setVisibility(View.VISIBLE)
            // applyRatingStyles runs before the snippet receives the data; with no snippet data,
            // the snippet is hidden again even though it was just shown.
            firstItem.ratingSnippetItemData?.let {
                RestaurantRatingViewHolder.applyRatingStyles(it)
                primarySnippet.setRatingSnippetItem(it)
            } ?: run {
                primarySnippet!!.setVisibility(View.GONE)
            }
            primarySubtitle1.setTextData(
                ZTextData.build(
                    32,
                    firstItem.subtitle1
                )
            )
            primarySubtitle2.setTextData(
                ZTextData.build(
                    12,
                    firstItem.subtitle2
                )
            )
            // The underline appears only when shouldShowUnderline is exactly true, and both null
            // and false hide it.
            if (firstItem.shouldShowUnderline == true && primaryUnderline != null) {
                primaryUnderline.setVisibility(View.VISIBLE)
            } else {
                primaryUnderline!!.setVisibility(View.GONE)
            }
            primaryTag!!.setTagData(firstItem.tagData)
            // When tagData or its tagSize is null, the tag gets fixed padding: tiny vertically and
            // bit_small horizontally.
            if (firstItem.tagData?.tagSize == null) {
                val verticalPadding =
                    ResourceUtils.getDimensionPixelOffset(R.dimen.padding_tiny)
                val horizontalPadding =
                    ResourceUtils.getDimensionPixelOffset(R.dimen.padding_bit_small)
                primaryTag.setPadding(
                    horizontalPadding,
                    verticalPadding,
                    horizontalPadding,
                    verticalPadding
                )
            }
            primaryTopRightIcon.setIconData(firstItem.topRightButton?.prefixIcon)
            // A null or blank post key clears the listener, so a recycled snippet does not open
            // the post of an earlier item.
            firstItem.postKey?.takeIf { it.isBlank().not() }?.let { postKey ->
                primarySnippet.setOnClickListener {
                    holder.interaction.onPostKeySnippetClick(postKey)
                }
            } ?: run {
                primarySnippet.setOnClickListener(null)
            }
            // The icon's listener is set only when the button has a clickAction, and the action is
            // captured for the click.
            if (firstItem.topRightButton != null) {
                firstItem.topRightButton?.clickAction?.let { clickAction ->
                    primaryTopRightIcon?.setOnClickListener {
                        holder.interaction.onRatingTopRightIconAction(clickAction)
                    }
                }
            }
        } else {
            // With no first rating, every primary view is hidden.
            primarySnippet!!.setVisibility(View.GONE)
            primarySubtitle1!!.setVisibility(View.GONE)
            primarySubtitle2!!.setVisibility(View.GONE)
            primaryUnderline!!.setVisibility(View.GONE)
            primaryTag!!.setVisibility(View.GONE)
            primaryTopRightIcon!!.setVisibility(View.GONE)
        }
        val secondaryRating = holder.secondaryRating
        val secondarySnippet = holder.secondarySnippet
        val secondarySubtitle1 = holder.secondarySubtitle1
        val secondarySubtitle2 = holder.secondarySubtitle2
        val secondaryUnderline = holder.secondaryUnderline
        val secondaryTag = holder.secondaryTag
        val secondaryTopRightIcon = holder.secondaryTopRightIcon
        // The secondary slot repeats the primary steps with the second entry and the secondary
        // views.
        if (secondaryRating != null) {
            secondarySnippet!!.setVisibility(View.VISIBLE)
            secondarySubtitle1!!.setVisibility(View.VISIBLE)
            secondarySubtitle2!!.setVisibility(View.VISIBLE)
            // With no snippet data, the secondary snippet is hidden right after being shown.
            secondaryRating.ratingSnippetItemData?.let {
                RestaurantRatingViewHolder.applyRatingStyles(it)
                secondarySnippet.setRatingSnippetItem(it)
            } ?: run {
                secondarySnippet!!.setVisibility(View.GONE)
            }
            secondarySubtitle1.setTextData(
                ZTextData.build(
                    32,
                    secondaryRating.subtitle1
                )
            )
            secondarySubtitle2.setTextData(
                ZTextData.build(
                    12,
                    secondaryRating.subtitle2
                )
            )
            // As with the primary slot, the underline needs shouldShowUnderline to be exactly
            // true.
            if (secondaryRating.shouldShowUnderline == true && secondaryUnderline != null) {
                secondaryUnderline.setVisibility(View.VISIBLE)
            } else {
                secondaryUnderline!!.setVisibility(View.GONE)
            }
            secondaryTag!!.setTagData(secondaryRating.tagData)
            // A tag without a size gets the same default padding as the primary tag.
            if (secondaryRating.tagData?.tagSize == null) {
                val verticalPadding = ResourceUtils.getDimensionPixelOffset(R.dimen.padding_tiny)
                val horizontalPadding = ResourceUtils.getDimensionPixelOffset(R.dimen.padding_bit_small)
                secondaryTag.setPadding(
                    horizontalPadding,
                    verticalPadding,
                    horizontalPadding,
                    verticalPadding
                )
            }
            secondaryTopRightIcon.setIconData(secondaryRating.topRightButton?.prefixIcon)
            // The listener is set for a non-blank post key and cleared otherwise, so a click never
            // carries the key of an earlier item.
            secondaryRating.postKey?.takeIf { it.isBlank().not() }?.let { postKey ->
                secondarySnippet.setOnClickListener {
                    holder.interaction.onPostKeySnippetClick(postKey)
                }
            } ?: run {
                secondarySnippet.setOnClickListener(null)
            }
            if (secondaryRating.topRightButton != null) {
                secondaryRating.topRightButton?.clickAction?.let { clickAction ->
                    secondaryTopRightIcon?.setOnClickListener {
                        holder.interaction.onRatingTopRightIconAction(clickAction)
                    }
                }
            }
        } else {
            // With no second entry, every secondary view is hidden.
            secondarySnippet!!.setVisibility(View.GONE)
            secondarySubtitle1!!.setVisibility(View.GONE)
            secondarySubtitle2!!.setVisibility(View.GONE)
            secondaryUnderline!!.setVisibility(View.GONE)
            secondaryTag!!.setVisibility(View.GONE)
            secondaryTopRightIcon!!.setVisibility(View.GONE)
        }
    }
}
