/*
 * Row model for the list footer, tagged with view type 2.
 */
package com.zomato.library.locations.address.ui.items;

import com.zomato.ui.atomiclib.data.CustomRecyclerViewData;

public class FooterItem extends CustomRecyclerViewData {
    public FooterItem() {
        this.type = 2;
    }
}
