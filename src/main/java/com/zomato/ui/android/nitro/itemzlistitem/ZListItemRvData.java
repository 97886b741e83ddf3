/*
 * Extends ZListItemData so it can sit in typed and universal recycler lists. Its background color
 * and all four paddings are fixed at 0 rather than stored.
 */
package com.zomato.ui.android.nitro.itemzlistitem;

import com.zomato.android.zcommons.recyclerview.TypedItem;
import com.zomato.ui.android.nitro.tablecell.ZListItemData;
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData;

public class ZListItemRvData extends ZListItemData implements TypedItem, UniversalRvData {
    /**
     * Stays -1 until setType is called, so code that dispatches on getType must set a real type
     * first.
     */
    private int type = -1;

    public int getItemBackgroundColor() {
        return 0;
    }

    public int getItemBottomPadding() {
        return 0;
    }

    public int getItemEndPadding() {
        return 0;
    }

    public int getItemStartPadding() {
        return 0;
    }

    public int getItemTopPadding() {
        return 0;
    }

    @Override // com.zomato.android.zcommons.recyclerview.TypedItem
    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
