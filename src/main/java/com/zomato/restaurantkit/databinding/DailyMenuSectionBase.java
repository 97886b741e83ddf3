/*
 * Abstract binding for a daily menu section that holds a title ZTextView, a subtitle ZTextView and
 * a DailyMenuSectionViewModel field. A subclass passes in the views and implements setViewModel.
 */
package com.zomato.restaurantkit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zomato.restaurantkit.newRestaurant.viewmodel.DailyMenuSectionViewModel;
import com.zomato.ui.atomiclib.atom.ZTextView;

public abstract class DailyMenuSectionBase extends ViewDataBinding {

    public static final int NO_ID;
    public DailyMenuSectionViewModel viewModel;
    @NonNull
    public final ZTextView titleText;
    @NonNull
    public final ZTextView subtitleText;

    static {
        NO_ID = 0;
    }

    public DailyMenuSectionBase(DataBindingComponent bindingComponent, View root, ZTextView titleText, ZTextView subtitleText) {
        // The 1 reserves one observable local field for ViewDataBinding to track.
        super(bindingComponent, root, 1);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setViewModel(DailyMenuSectionViewModel viewModel);
}
