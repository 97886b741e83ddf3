/*
 * Handles the address-sharing info card, a type-33 image-text snippet that LocationListAdapter
 * builds for view type 11. Each impression adds one to a stored impression count and tells the
 * adapter's interaction. A top-right tap whose action type is "dismiss" removes the card's row,
 * rounds the bottom of a location row just above it, tells the interaction and adds one to a
 * stored dismiss count. The other three callbacks do nothing.
 */
package com.zomato.library.locations.search.recyclerview

import com.application.zomato.district.R
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.library.locations.search.recyclerview.data.ImageTextType33Data
import com.zomato.library.locations.search.recyclerview.data.LocationItemData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.ViewModelViewHolder
import com.zomato.ui.lib.organisms.snippets.imagetext.type33.ImageTextSnippetDataType33
import com.zomato.ui.lib.organisms.snippets.imagetext.type33.ZImageTextSnippetType33Interaction

/**
 * The adapter passes in the holder this card belongs to, so a dismiss can look up the row's
 * current position.
 */
class AddressSharingInfoInteraction(
    val adapter: LocationListAdapter,
    val holder: ViewModelViewHolder<ImageTextType33Data, ImageTextType33ViewHolder>,
) : ZImageTextSnippetType33Interaction {
    override fun onImageTextType33ButtonClick(actionItemData: ActionItemData?) {
    }

    override fun onImageTextSnippetType33Impression(imageTextType33Data: ImageTextSnippetDataType33) {
        // Reads the count under the key, using 0 when it is absent, and writes back that value
        // plus one, so the first impression stores 1.
        BasePreferencesManager.putInt(
            BasePreferencesManager.getInt(
                "address_sharing_info_impression_count",
                0) + 1,
            "address_sharing_info_impression_count",
            )
        adapter.interaction?.onSharingInfoImpressed()
    }

    override fun onImageTextSnippetType33CrossButtonClicked(imageTextType33Data: ImageTextSnippetDataType33) {
    }

    override fun onImageTextSnippetType33TopRightButtonClicked(imageTextType33Data: ImageTextSnippetDataType33) {
        if (imageTextType33Data.topRightIcon?.clickAction?.actionType == "dismiss") {
            // absoluteAdapterPosition is RecyclerView.NO_POSITION (-1) when the holder is not
            // bound to a row; takeIf turns that into null, so nothing is removed.
            val index = holder.absoluteAdapterPosition.takeIf { it >= 0 }

            index?.let {
                // The row leaves the backing list before notifyItemRemoved, so the RecyclerView is
                // told about a list that already matches the event.
                adapter.items.removeAt(it)
                adapter.notifyItemRemoved(it)

                // The card sat just below the row at it - 1; for example, dismissing at index 3
                // updates index 2. At index 0 there is no row above it.
                val aboveIndex = it - 1
                if (aboveIndex >= 0) {
                    val aboveObject = adapter.items?.get(aboveIndex)
                    if (aboveObject is LocationItemData) {
                        // Only a location row gets the base-spacing bottom radius, and
                        // notifyItemChanged rebinds that row so the new radius shows.
                        aboveObject.bottomRadius = ResourceUtils.getDimension(R.dimen.sushi_spacing_base)
                        adapter.notifyItemChanged(aboveIndex)
                    }
                }

            }

            // Sent for every dismiss action, including when the position was unknown and no row
            // was removed.
            adapter.interaction?.onSharingInfoDismissed()

            // Uses the same read-plus-one write as the impression count, under its own key.
            BasePreferencesManager.putInt(
                BasePreferencesManager.getInt(
                    "address_sharing_info_user_dismiss_count",
                    0) + 1,
                "address_sharing_info_user_dismiss_count",
                )
        }
    }

    override fun onImageTextSnippetType33Clicked(imageTextType33Data: ImageTextSnippetDataType33) {
    }
}
