/*
 * Creates view holders for the selected media list, pairing each inflated layout with its data
 * binding and view model inside a BindingViewHolder. Media rows get a PhotoItemViewModel that also
 * keeps a PhotoViewHolder linking it back to this adapter, while header rows get a
 * PageHeaderViewModel.
 */
package com.zomato.library.mediakit.photos.photos.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.application.zomato.district.R;
import com.zomato.commons.helpers.ResourceUtils;
import com.zomato.library.mediakit.databinding.PhotoEditBindingBase;
import com.zomato.library.mediakit.photos.photos.viewmodel.PhotoItemViewModel;
import com.zomato.library.mediakit.photos.photos.viewmodel.PhotoOptionsModel;
import com.zomato.ui.android.databinding.PageHeaderBindingBase;
import com.zomato.ui.android.nitro.pageheader.PageHeaderViewModel;
import com.zomato.ui.atomiclib.utils.rv.BindingViewHolder;
import com.zomato.ui.atomiclib.utils.rv.mvvm.RecyclerViewAdapter;

/**
 * Supports view types 1 for selectable media, 4 for a page header and 3 for bottom padding; any
 * other type returns null.
 */
// Rows are a MediaHeaderData page header and the picked zmediakit Photos: no common item type.
public class SelectedMediaAdapter extends RecyclerViewAdapter<Object> {

   public PhotoOptionsModel viewModel;
   /**
    * Read when each media holder is created, so changing it later does not affect holders that
    * already exist.
    */
   public boolean selectable;

   @Override
   public final BindingViewHolder createItemViewHolder(final ViewGroup parent, int viewType) {
      switch (viewType) {
         case 1:
            final View photoView = LayoutInflater
                 .from(parent.getContext()).inflate(R.layout.item_selected_media, parent, false);
            final PhotoEditBindingBase binding = PhotoEditBindingBase.bind(photoView);
            final PhotoItemViewModel model = new PhotoItemViewModel(selectable);
            binding.setViewModel(model);
            final BindingViewHolder holder = new BindingViewHolder(photoView, binding, model);
            // The PhotoViewHolder is created only after the holder exists because it needs both
            // this adapter and that holder.
            model.photoViewHolder = new PhotoViewHolder(SelectedMediaAdapter.this, holder);
            return holder;
         case 4:
            final View layoutView = LayoutInflater
                    .from(parent.getContext()).inflate(R.layout.page_header_layout, parent, false);
            PageHeaderBindingBase pageHeaderBinding = PageHeaderBindingBase.bind(layoutView);
            final PageHeaderViewModel viewModel = new PageHeaderViewModel();
            pageHeaderBinding.setModel(viewModel);
            return new BindingViewHolder(layoutView, pageHeaderBinding, viewModel);
         case 3 :
            View dummyView =new View(parent.getContext());
            // The spacer fills the parent's width and takes its height from a dimension resource.
            dummyView.setLayoutParams(new ViewGroup
                    .LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                    , ResourceUtils.getDimensionPixelSize(R.dimen
                    .nitro_dummy_bottom_space)));
            // The spacer has no binding or model, so both are passed as null.
            return new BindingViewHolder(dummyView, null, null);
      }
      return null;
   }
}
