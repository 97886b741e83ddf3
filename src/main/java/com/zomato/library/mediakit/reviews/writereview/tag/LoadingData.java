/*
 * Observable recycler item that always reports view type 1, which UserTagCallbacks renders as a
 * loading row.
 */
package com.zomato.library.mediakit.reviews.writereview.tag;

import androidx.databinding.BaseObservable;

import com.zomato.android.zcommons.recyclerview.RecyclerMvvmContract;

public class LoadingData extends BaseObservable implements RecyclerMvvmContract {
    public LoadingData() {
    }

    @Override
    public final int getType() {
        return 1;
    }
}
