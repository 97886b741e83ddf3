/*
 * Holds the state of one photo album screen that the fragment, scroll listener and callback share.
 * It tracks the latest page, every photo loaded so far, the paging counters and the in-flight
 * flag. buildItems turns the current page into RecyclerView rows. It optionally adds the page
 * header rows and always adds a footer: a loader while more photos remain, otherwise the logo
 * footer.
 */
package com.zomato.library.mediakit.photos.photo.fragments;

import com.zomato.library.mediakit.photos.photo.PhotoConstants;
import com.zomato.library.mediakit.photos.photo.recyclerview.viewmodel.HeaderRvData;
import com.zomato.library.mediakit.photos.photo.recyclerview.viewmodel.PhotoRvData;
import com.zomato.ui.android.nitro.pageheader.PageHeaderItem;
import com.zomato.ui.atomiclib.data.CustomRecyclerViewData;
import com.zomato.zdatakit.restaurantModals.ZPhotoDetails;

import java.util.ArrayList;

public final class PhotoFragmentData {
    public PhotoFragment fragment;
    /**
     * Holds the initial album photos, then each newly fetched page; buildItems reads only this
     * list.
     */
    public ArrayList<ZPhotoDetails.Container> photos;
    public ArrayList<ZPhotoDetails.Container> loadedPhotos;
    public String categoryId;
    public String albumName;
    public int totalPhotoCount;
    public int loadedCount;
    /**
     * The number of header rows before the first photo. It is set only by buildItems(true), to 0
     * or 2.
     */
    public int headerCount;
    public int resId;
    public PhotoConstants.Source source;
    public boolean loading;
    public final ArrayList<CustomRecyclerViewData> buildItems(boolean shouldAddHeader) {
        ArrayList<CustomRecyclerViewData> items = new ArrayList<>();
        // With no photos, the list is empty and has no footer either.
        if(photos==null) {
            return items;
        }

        if(shouldAddHeader) {
            headerCount = 0;
            // Only the merchant-photo source gets the page title row and the count row, making
            // headerCount 2.
            if(source == PhotoConstants.Source.MERCHANT_PHOTO) {
                PageHeaderItem header = new PageHeaderItem();
                header.setPageTitle(albumName);
                header.setType(4);
                items.add(header);
                HeaderRvData headerData = new HeaderRvData(totalPhotoCount);
                items.add(headerData);
                headerCount = 2;
            }


        }

        for(ZPhotoDetails.Container item:photos) {
            PhotoRvData data = new PhotoRvData(item.getPhotoDetails().getThumbUrl());
            items.add(data);
        }
        // Type 2 is the progress loader and type 3 is the logo footer. For example, 48 loaded of
        // 60 adds a loader; 60 of 60 adds the logo.
        if(loadedCount<totalPhotoCount) {
            CustomRecyclerViewData data = new CustomRecyclerViewData(2);
            items.add(data);
        } else {
            items.add(new CustomRecyclerViewData(3));
        }
        return items;
    }
}
