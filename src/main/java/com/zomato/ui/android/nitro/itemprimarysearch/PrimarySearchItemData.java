/*
 * Search row data whose view type starts at 9 and is a plain mutable field: setType overwrites it
 * with any value, and getType returns the last value stored without checking it.
 */
package com.zomato.ui.android.nitro.itemprimarysearch;

import com.zomato.android.zcommons.recyclerview.TypedItem;
import com.zomato.ui.atomiclib.data.CustomRecyclerViewData;

public class PrimarySearchItemData extends CustomRecyclerViewData implements TypedItem {
    public int type = 9;

    @Override // com.zomato.android.zcommons.recyclerview.TypedItem
    public final int getType() {
        return this.type;
    }

    @Override // com.zomato.android.zcommons.recyclerview.TypedItem
    public final void setType(int type) {
        this.type = type;
    }
}
