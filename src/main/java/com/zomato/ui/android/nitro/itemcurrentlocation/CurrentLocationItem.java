/*
 * Immutable list row that holds one location string and always reports view type 11, whatever text
 * it carries.
 */
package com.zomato.ui.android.nitro.itemcurrentlocation;

import com.zomato.android.zcommons.recyclerview.TypedItem;

public class CurrentLocationItem implements TypedItem {
    public final String locationText;

    public CurrentLocationItem(String locationText) {
        this.locationText = locationText;
    }

    @Override // com.zomato.android.zcommons.recyclerview.TypedItem
    public final int getType() {
        return 11;
    }
}
