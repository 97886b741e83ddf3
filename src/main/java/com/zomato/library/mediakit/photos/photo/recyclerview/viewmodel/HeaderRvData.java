/*
 * Recycler header row whose title depends on a count: 0 and 1 each use their own fixed string,
 * while any other value, such as 7 or a negative number, is formatted into the third string.
 */
package com.zomato.library.mediakit.photos.photo.recyclerview.viewmodel;

import com.application.zomato.district.R;
import com.zomato.commons.helpers.ResourceUtils;
import com.zomato.ui.atomiclib.data.CustomRecyclerViewData;

public class HeaderRvData extends CustomRecyclerViewData {
    public final String title;

    public HeaderRvData(int positions) {
        if (positions == 0) {
            title = ResourceUtils.getString3(R.string.order_photo_categories_header_0);
        } else if (positions == 1) {
            title = ResourceUtils.getString3(R.string.order_photo_categories_header_1);
        } else {
            title = ResourceUtils.getStringWithInt(R.string.order_photo_categories_header_2, positions);
        }
        type = 0;
    }
}
