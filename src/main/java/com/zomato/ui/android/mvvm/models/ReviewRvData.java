/*
 * Wraps a Review, with an optional resource id, as one recycler row item whose view type is fixed.
 */
package com.zomato.ui.android.mvvm.models;

import com.zomato.android.zcommons.recyclerview.RecyclerMvvmContract;
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData;
import com.zomato.zdatakit.restaurantModals.Review;

public class ReviewRvData implements RecyclerMvvmContract, UniversalRvData {

    Review review;
    int resId;

    public ReviewRvData(Review review) {
        this.review = review;
    }

    /**
     * resId stays 0 when the one-argument constructor is used.
     */
    public ReviewRvData(Review review, int resId) {
        this.review = review;
        this.resId = resId;
    }

    public int getResId() {
        return resId;
    }

    public Review getReview() {return review;}


    @Override
    public int getType() {
        return 1;
    }
}
