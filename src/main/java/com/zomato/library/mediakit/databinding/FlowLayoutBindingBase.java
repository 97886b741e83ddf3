/*
 * Abstract binding base that keeps the FlowLayout child passed in by a subclass and a
 * ReviewListViewModel slot; it declares one local field to ViewDataBinding, so exactly one
 * observable object can be registered.
 */
package com.zomato.library.mediakit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zomato.library.mediakit.reviews.views.viewmodels.ReviewListViewModel;
import com.zomato.ui.atomiclib.molecules.FlowLayout;

public abstract class FlowLayoutBindingBase extends ViewDataBinding {
  @NonNull
  public final FlowLayout flowLayout;
  
  public ReviewListViewModel viewModel;
  
  public FlowLayoutBindingBase(DataBindingComponent bindingComponent, View root, FlowLayout flowLayout) {
    super(bindingComponent, root, 1);
    this.flowLayout = flowLayout;
  }
}
