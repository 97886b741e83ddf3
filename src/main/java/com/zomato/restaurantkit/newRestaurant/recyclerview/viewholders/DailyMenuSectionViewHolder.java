/*
 * View holder for a daily-menu section row. It binds DailyMenuSectionData through its view model
 * via ItemViewHolder, and it also accepts data through the DataBindable route, which forwards to
 * the same bind.
 */
package com.zomato.restaurantkit.newRestaurant.recyclerview.viewholders;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zomato.restaurantkit.newRestaurant.models.kt.DailyMenuSectionData;
import com.zomato.restaurantkit.newRestaurant.viewmodel.DailyMenuSectionViewModel;
import com.zomato.ui.atomiclib.utils.rv.ItemViewHolder;
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable;

public class DailyMenuSectionViewHolder extends ItemViewHolder<DailyMenuSectionData, DailyMenuSectionViewModel>
        implements DataBindable<DailyMenuSectionData> {
    /**
     * Passes the root view, its binding and the view model straight to ItemViewHolder.
     */
    public DailyMenuSectionViewHolder(View v, ViewDataBinding binding, DailyMenuSectionViewModel viewModel) {
        super(v, binding, viewModel);
    }

    // The data-aware renderer hands each item here; it binds as bind does.
    @Override
    public void setData(DailyMenuSectionData item) {
        bind(item);
    }
}
