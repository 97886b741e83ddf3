/*
 * View holder for a menu thumbnail item; binding MenuThumbData is left entirely to ItemViewHolder
 * and the MenuThumbViewModel it is given.
 */
package com.zomato.restaurantkit.newRestaurant.recyclerview.viewholders;

import androidx.databinding.ViewDataBinding;

import com.zomato.restaurantkit.newRestaurant.models.MenuThumbData;
import com.zomato.restaurantkit.newRestaurant.viewmodel.MenuThumbViewModel;
import com.zomato.ui.atomiclib.utils.rv.ItemViewHolder;

public class MenuThumbViewHolder extends ItemViewHolder<MenuThumbData, MenuThumbViewModel> {
    public MenuThumbViewHolder(ViewDataBinding binding, MenuThumbViewModel viewModel) {
        super(binding, viewModel);
    }
}
