package com.zomato.library.locations.address.ui.items;

import com.application.zomato.district.R;
import com.zomato.android.locationkit.data.UserAddress;
import com.zomato.commons.helpers.ResourceUtils;
import com.zomato.ui.atomiclib.data.CustomRecyclerViewData;
import com.zomato.ui.atomiclib.data.button.ButtonData;

import java.util.List;

/**
 * View type 0: one saved address card. The card's corners are rounded where it does not join a
 * snippet shown under it.
 */
public class UserAddressItem extends CustomRecyclerViewData {
    public final UserAddress userAddress;
    public List<ButtonData> actionButtons;
    public float topCornerRadius;
    public float bottomCornerRadius;
    public int topPadding;
    public boolean hasInfoSnippet;
    public boolean shouldPostShareAction;

    public UserAddressItem(UserAddress userAddress, boolean roundBottomCorners, boolean roundTopCorners) {
        this.type = 0;
        this.userAddress = userAddress;
        this.actionButtons = userAddress != null ? userAddress.getActionsList() : null;
        float radius = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base);
        this.topCornerRadius = roundTopCorners ? radius : 0f;
        this.bottomCornerRadius = roundBottomCorners ? radius : 0f;
        this.topPadding = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base);
    }

    public UserAddress getAddress() {
        return userAddress;
    }

    // The row's data as the bottom-button click handler reads it (item.data).
    public UserAddress getData() {
        return userAddress;
    }
}
