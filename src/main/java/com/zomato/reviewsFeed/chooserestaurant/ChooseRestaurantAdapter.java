/*
 * Fills a RecyclerView with a section header and restaurant rows. setItems copies the given items
 * into a new list and hands it to the base adapter's setData, while clearItems passes null
 * instead. onCreateViewHolder makes a header holder for view type 0 and a ChooseRestaurantViews
 * row for type 1, which is the type ChooseRestaurant reports. onBindViewHolder lets the base class
 * bind before it sets the header's spacing. Set the interaction listener before rows are created.
 */
package com.zomato.reviewsFeed.chooserestaurant;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.zomato.district.R;
import com.zomato.android.zcommons.recyclerview.RecyclerMvvmContract;
import com.zomato.commons.helpers.ResourceUtils;
import com.zomato.reviewsFeed.chooserestaurant.views.ChooseRestaurantViews.ChooseRestaurantInteraction;
import com.zomato.reviewsFeed.chooserestaurant.views.ChooseRestaurantViews;
import com.zomato.ui.android.databinding.SectionHeaderBinding;
import com.zomato.ui.android.nitro.header.mvvm.viewmodel.SectionHeaderRvVM;
import com.zomato.ui.atomiclib.utils.rv.ItemViewHolder;
import com.zomato.ui.atomiclib.utils.rv.mvvm.RecyclerViewAdapter;

public class ChooseRestaurantAdapter extends RecyclerViewAdapter<RecyclerMvvmContract> {

    /**
     * Read only when a row holder is created, so rows built earlier keep the listener they were
     * given then.
     */
    public ChooseRestaurantInteraction interactionListener;

    public final void setInteractionListener(ChooseRestaurantInteraction listener) {
        this.interactionListener = listener;
    }

    // Rows are only ever RecyclerMvvmContract items; null entries are left out.
    public final void setItems(java.util.List<? extends RecyclerMvvmContract> items) {
        java.util.ArrayList<RecyclerMvvmContract> rows = new java.util.ArrayList<>();
        if (items != null) {
            for (RecyclerMvvmContract item : items) {
                if (item != null) rows.add(item);
            }
        }
        // A fresh list is passed on each call, so later changes to the caller's list don't reach
        // the adapter.
        setData(rows);
    }

    public final void clearItems() {
        setData(null);
    }

    @Override
    public final ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Type 0 is the section header and type 1 a restaurant row; any other type yields null.
        if (i == 0) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_header_layout, viewGroup, false);
            SectionHeaderBinding sectionHeaderBinding = (SectionHeaderBinding) DataBindingUtil.bind(view);
            SectionHeaderRvVM sectionHeaderRvVM = new SectionHeaderRvVM();
            sectionHeaderBinding.setViewModel(sectionHeaderRvVM);
            return new ItemViewHolder(view, sectionHeaderBinding, sectionHeaderRvVM);
        } else if (i != 1) {
            return null;
        } else {
            // The view model and row view are linked both ways: the binding wraps the view model,
            // and the view model keeps the row in rowView.
            ChooseRestaurantItemViewModel offersItemViewModel = new ChooseRestaurantItemViewModel();
            ChooseRestaurantViews itemLayout = new ChooseRestaurantViews(viewGroup.getContext(), null, new ChooseRestaurantItemBinding(offersItemViewModel));
            offersItemViewModel.interactionListener = interactionListener;
            offersItemViewModel.rowView = itemLayout;
            return new ItemViewHolder<>(itemLayout, offersItemViewModel);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder itemViewHolder, int i) {
        // Base binding runs first, and the header spacing is applied after it.
        super.onBindViewHolder(itemViewHolder, i);
        if (itemViewHolder.getItemViewType() == 0) {
            View itemView = itemViewHolder.itemView;
            // The header gets equal left and right side padding and no vertical padding.
            int dimensionPixelOffset2 = ResourceUtils.getDimensionPixelOffset2(R.dimen.nitro_side_padding);
            itemView.setPadding(dimensionPixelOffset2, 0, dimensionPixelOffset2, 0);
            LinearLayout linearLayout = itemView.findViewById(R.id.root_page_header);
            // The cast assumes root_page_header sits in a parent whose layout params support
            // margins; otherwise it throws ClassCastException.
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) linearLayout.getLayoutParams();
            marginLayoutParams.topMargin = ResourceUtils.getDimensionPixelOffset2(R.dimen.nitro_padding_16);
            marginLayoutParams.bottomMargin = 0;
            // Reassigning the mutated params makes the view lay out again with the
            // nitro_padding_16 top margin and a zero bottom margin.
            linearLayout.setLayoutParams(marginLayoutParams);
        }
    }

}
