/*
 * Handles the address-sharing card's interactions. It counts impressions and dismissals in shared
 * preferences and, on a dismiss action, removes the card from the adapter. The click, cross-button
 * and button callbacks do nothing. A dismiss removes the item at the holder's current position,
 * notifies the adapter, then gives the address row directly above a base-spacing bottom radius and
 * refreshes that row.
 */
package com.zomato.library.locations.address.ui;

import androidx.annotation.NonNull;

import com.application.zomato.district.R;
import com.zomato.commons.helpers.BasePreferencesManager;
import com.zomato.commons.helpers.ResourceUtils;
import com.zomato.library.locations.address.ui.items.UserAddressItem;
import com.zomato.library.locations.address.ui.viewholder.AddressSharingInfoViewHolder;
import com.zomato.ui.atomiclib.data.CustomRecyclerViewData;
import com.zomato.ui.atomiclib.data.action.ActionItemData;
import com.zomato.ui.lib.organisms.snippets.imagetext.type33.ImageTextSnippetDataType33;
import com.zomato.ui.lib.organisms.snippets.imagetext.type33.ZImageTextSnippetType33Interaction;

public final class AddressSharingInfoListener implements ZImageTextSnippetType33Interaction {
    public final AddressItemViewHolder adapter;
    public final AddressSharingInfoViewHolder viewHolder;

    public AddressSharingInfoListener(AddressItemViewHolder addressItemViewHolder, AddressSharingInfoViewHolder addressSharingInfoViewHolder) {
        this.adapter = addressItemViewHolder;
        this.viewHolder = addressSharingInfoViewHolder;
    }

    @Override
    public final void onImageTextSnippetType33Clicked(@NonNull ImageTextSnippetDataType33 imageTextSnippetDataType33) {
    }

    @Override
    public final void onImageTextSnippetType33CrossButtonClicked(@NonNull ImageTextSnippetDataType33 imageTextSnippetDataType33) {
    }

    @Override
    public final void onImageTextSnippetType33Impression(@NonNull ImageTextSnippetDataType33 imageTextSnippetDataType33) {
        // Read, add one, write back: a missing value starts at 0, so the first impression stores
        // 1.
        int impressionCount = BasePreferencesManager.getInt("address_sharing_info_impression_count", 0) + 1;
        BasePreferencesManager.putInt(impressionCount, "address_sharing_info_impression_count");
    }

    @Override
    public final void onImageTextSnippetType33TopRightButtonClicked(@NonNull ImageTextSnippetDataType33 imageTextSnippetDataType33) {
        // Only a top-right icon whose click action type is exactly "dismiss" goes on. A null
        // anywhere along that chain, or any other type, returns without counting a dismissal.
        if (imageTextSnippetDataType33.getTopRightIcon() == null || imageTextSnippetDataType33.getTopRightIcon().getClickAction() == null || imageTextSnippetDataType33.getTopRightIcon().getClickAction().getActionType() == null || !imageTextSnippetDataType33.getTopRightIcon().getClickAction().getActionType().equals("dismiss")) {
            return;
        }
        // The position is read at click time because earlier removals or inserts shift it. A value
        // of -1 (NO_POSITION) means the holder is not bound, so nothing is removed.
        int absoluteAdapterPosition = this.viewHolder.getAbsoluteAdapterPosition();
        if (absoluteAdapterPosition >= 0) {
            this.adapter.items.remove(absoluteAdapterPosition);
            // Reports exactly one item removed at that position, so only that change is animated.
            this.adapter.notifyItemRangeRemoved(absoluteAdapterPosition, 1);
            // Example: removing the card at position 3 means the row at 2, now just above where
            // the card was, is checked.
            int i = absoluteAdapterPosition - 1;
            // The address above the removed card gets its bottom corners back
            if (i >= 0) {
                CustomRecyclerViewData customRecyclerViewData = (CustomRecyclerViewData) this.adapter.items.get(i);
                if (customRecyclerViewData instanceof UserAddressItem) {
                    UserAddressItem userAddressItem = (UserAddressItem) customRecyclerViewData;
                    // The radius is the sushi_spacing_base dimension in pixels; notifyItemChanged
                    // makes the row rebind with it.
                    userAddressItem.bottomCornerRadius = ResourceUtils.getDimensionPixelOffset2(R.dimen.sushi_spacing_base);
                    AddressItemViewHolder addressItemViewHolder = this.adapter;
                    addressItemViewHolder.notifyItemChanged(i);
                }
            }
        }
        // Counted even when the position was -1 and nothing was removed.
        int dismissCount = BasePreferencesManager.getInt("address_sharing_info_user_dismiss_count", 0) + 1;
        BasePreferencesManager.putInt(dismissCount, "address_sharing_info_user_dismiss_count");
    }

    @Override
    public final void onImageTextType33ButtonClick(ActionItemData actionItemData) {
    }
}
