/*
 * Binds search result items into SearchItemViewHolder chips. The search bar listener fills the
 * list through replaceItems, and each chip tap goes to the SearchInteraction. Each bind sets the
 * holder's item data, margins that depend on the position, and the title and subtitle text. It
 * then picks a selected or unselected style from the item's isSelected flag and sends a view
 * tracking event the first time the item is bound. The flag that prevents repeat tracking is
 * stored on the item, not in the adapter.
 */
package com.jalmevel.dining.gallery.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.commons.helpers.CollectionHelper
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.bindMarkdownTextWithDefaults
import com.zomato.ui.atomiclib.utils.rv.adapter.HelperAdapter
import com.zomato.ui.atomiclib.utils.setMarginsWithDefaults
import com.zomato.ui.atomiclib.utils.setRoundedStrokedBackgroundDefault

class SearchResultAdapter(
    val interaction: SearchInteraction
) : HelperAdapter<EdGallerySearchItemData, RecyclerView.ViewHolder>() {

    /**
     * Starts at -1, which is outside every valid index; binding styles a chip from the item's own
     * isSelected flag, not from this field.
     */
    var selectedPosition: Int = -1

    // Rebinds one chip after its selection changed.
    fun refreshItem(position: Int) = notifyItemChanged(position)

    /**
     * The view holder calls onItemClick with the tapped item and its adapter position.
     */
    interface SearchInteraction {
        fun onItemClick(uiData: EdGallerySearchItemData, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.gallery_search_item_view, parent, false)
        // viewType is ignored, so every row uses this layout and this holder.
        return SearchItemViewHolder(v, interaction)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // The cast holds because onCreateViewHolder only ever creates SearchItemViewHolder.
        val vh = holder as SearchItemViewHolder
        // When this returns null, all binding and tracking below are skipped.
        val searchItem = CollectionHelper.getItem(position, items)
        if (searchItem != null) {
            val size = items.size

            vh.itemData = searchItem

            val spacing = R.dimen.sushi_spacing_mini
            // The outer edges get their own margins. With 3 items, item 0 gets femto start and
            // mini end, item 1 gets mini on both sides, and item 2 gets mini start and extra end.
            // With a single item, position 0 is checked first, so it gets the first-item margins.
            if (position == 0) {
                vh.itemView.setMarginsWithDefaults(
                    start = R.dimen.sushi_spacing_femto, end = spacing
                )
            } else if (position == size - 1) {
                vh.itemView.setMarginsWithDefaults(
                    start = spacing, end = R.dimen.sushi_spacing_extra
                )
            } else {
                vh.itemView.setMarginsWithDefaults(
                    start = spacing, end = spacing
                )
            }


            // Title text is size 13 in white and subtitle text is size 11 in grey; the colours set
            // inside ZTextData are overridden per state below.
            vh.title.bindMarkdownTextWithDefaults(
                ZTextData.create(13, TextData(searchItem.titleData), color = R.color.sushi_white),
            )

            StaticTextViewUtils.setTextData(
                vh.subtitle, ZTextData.create(11, TextData(searchItem.subtitleData), color = R.color.sushi_grey_400)
            )

            // Both branches set the background and the title colour, so a recycled holder never
            // keeps the style of the item it showed before. Selected means a white fill with a
            // black title; unselected means a transparent fill with a translucent white stroke and
            // a white title.
            if (searchItem.isSelected) {
                    vh.root.setRoundedStrokedBackgroundDefault(
                        bgColor = ResourceUtils.getColorCompat(vh.root.context,R.color.sushi_white),
                        cornerRadius = vh.cornerRadius,
                        strokeColor = ResourceUtils.getColorCompat(vh.root.context,R.color.sushi_white),
                        strokeWidth = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_pico),
                        dashWidth = null
                    )
                    vh.title.setTextColor(ResourceUtils.getColorCompat(vh.root.context,R.color.color_black))
                 }  else {
                vh.root.setRoundedStrokedBackgroundDefault(
                    bgColor = ResourceUtils.getColorCompat(vh.root.context, R.color.color_transparent),
                    cornerRadius = vh.cornerRadius,
                    strokeColor = ResourceUtils.getColorCompat(vh.root.context, R.color.color_white_trans_eighty),
                    strokeWidth = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_pico),
                    dashWidth = null
                )
                vh.title.setTextColor(ResourceUtils.getColorCompat(vh.root.context, R.color.sushi_white))
            }


        }
        // isTracked is set on the item object, so rebinding the same item after scrolling does not
        // track it again, while the new objects created by a fresh search are tracked again.
        if (searchItem != null && !searchItem.isTracked) {

            SearchTracker.trackSearchResult(
                keyword = searchItem.keywordOccurrence.query,
                data = searchItem.trackingData,
                resultName = searchItem.titleData
            )
            searchItem.isTracked = true

        }

    }

    override fun getItemCount(): Int = items.size

}
