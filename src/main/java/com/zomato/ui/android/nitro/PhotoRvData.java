/*
 * Recycler row data holding a photo's details, image URL and caption, and reporting the fixed view
 * type 1000.
 */
package com.zomato.ui.android.nitro;

import com.application.zomato.district.R;
import com.zomato.android.zcommons.recyclerview.RecyclerMvvmContract;
import com.zomato.commons.helpers.ResourceUtils;
import com.zomato.zdatakit.restaurantModals.ZPhotoDetails;

public class PhotoRvData implements RecyclerMvvmContract {

    /**
     * These references are final and assigned once in the constructor, so a row cannot be pointed
     * at different data later.
     */
    public final ZPhotoDetails photoDetails;
    public final String imageUrl;
    public final String caption;

    public PhotoRvData(final ZPhotoDetails photoDetails, final String imageUrl, final String caption, int widthPixels) {
        ResourceUtils.getDimensionPixelSize2(R.dimen.showcase_image_height);
        this.photoDetails = photoDetails;
        this.imageUrl = imageUrl;
        this.caption = caption;
    }

    @Override
    public final int getType() {
        return 1000;
    }
}
