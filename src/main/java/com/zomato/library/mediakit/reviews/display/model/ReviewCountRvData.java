/*
 * Recycler list item that always reports view type 3. Its Parcel constructor reads one int from
 * the parcel and discards it.
 */
package com.zomato.library.mediakit.reviews.display.model;

import android.os.Parcel;

import com.zomato.android.zcommons.recyclerview.RecyclerMvvmContract;

public class ReviewCountRvData implements RecyclerMvvmContract {

   public ReviewCountRvData() {}

    public ReviewCountRvData(Parcel in) {
        in.readInt();
    }

    @Override
    public final int getType() {
        return 3;
    }
}
