/*
 * Row model that holds an ImageTextSnippetDataType33 snippet and tags itself view type 3. The
 * other row models use header 1, footer 2 and separator 4.
 */
package com.zomato.library.locations.address.ui.items;

import com.zomato.ui.atomiclib.data.CustomRecyclerViewData;
import com.zomato.ui.lib.organisms.snippets.imagetext.type33.ImageTextSnippetDataType33;

public class UserAddressInfoItem extends CustomRecyclerViewData {
    public final ImageTextSnippetDataType33 imageTextData;

    public UserAddressInfoItem(ImageTextSnippetDataType33 imageTextSnippetDataType33, int i) {
        this.imageTextData = imageTextSnippetDataType33;
        this.type = 3;
    }
}
