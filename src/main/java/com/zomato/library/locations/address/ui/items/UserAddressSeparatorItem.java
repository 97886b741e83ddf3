/*
 * Empty row model for a separator, distinguished only by view type 4.
 */
package com.zomato.library.locations.address.ui.items;

import com.zomato.ui.atomiclib.data.CustomRecyclerViewData;

public class UserAddressSeparatorItem extends CustomRecyclerViewData {
    public UserAddressSeparatorItem() {
        this.type = 4;
    }
}
