/*
 * Item view model for a load-more row that holds no data, so setItem discards whatever item it is
 * given.
 */
package com.zomato.ui.android.mvvm.viewmodel.recyclerview;

import com.zomato.ui.atomiclib.utils.rv.ItemViewModel;

public class ReviewLoadMoreViewModel extends ItemViewModel<Object> {
    @Override
    public final void setItem(Object item) {}
}
