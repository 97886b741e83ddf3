/*
 * Holds the rounded image view and the TagViewModel slot for a subclass that implements
 * setViewModel. bind builds an ItemTagUserBindingImpl directly on the given view with a null
 * binding component, rather than going through the layout mapper.
 */
package com.zomato.library.mediakit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zomato.library.mediakit.reviews.writereview.tag.TagViewModel;

/**
 * Base for the tagged user row binding (item_tag_user); the single local field observes the view
 * model.
 */
public abstract class RoundedImageBindingBase extends ViewDataBinding {
  public static final int NO_DIRTY_FLAGS = 0;
  
  @NonNull
  public final RoundedImageView imageView;
  
  public TagViewModel viewModel;
  
  public RoundedImageBindingBase(DataBindingComponent bindingComponent, View root, RoundedImageView imageView) {
    super(bindingComponent, root, 1);
    this.imageView = imageView;
  }
  
  public abstract void setViewModel(TagViewModel viewModel);

  @NonNull
  public static RoundedImageBindingBase bind(@NonNull View view) {
    // Each call creates a new binding object for the view.
    return new ItemTagUserBindingImpl(null, view);
  }
}
