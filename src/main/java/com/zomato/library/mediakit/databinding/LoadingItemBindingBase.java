/*
 * Abstract base for the loading row binding: it holds the LoadingItemViewModel that
 * LoadingItemBinding stores in setViewModel and reads in executeBindings, and forwards the local
 * field count to ViewDataBinding.
 */
package com.zomato.library.mediakit.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zomato.library.mediakit.reviews.writereview.tag.LoadingItemViewModel;

public abstract class LoadingItemBindingBase extends ViewDataBinding {
  public static final int NO_DIRTY_FLAGS = 0;
  
  public LoadingItemViewModel viewModel;
  
  public LoadingItemBindingBase(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
  
  public abstract void setViewModel(LoadingItemViewModel viewModel);
}
