/*
 * Abstract data-binding base for the photo album text item. It holds the PhotoAlbumTextViewModel
 * slot that a concrete subclass fills through setViewModel, and bind casts the binding that the
 * framework maps for layout_photo_text_view to this type.
 */
package com.zomato.library.mediakit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.zomato.district.R;

import com.zomato.library.mediakit.photos.album.PhotoAlbumTextViewModel;

public abstract class AlbumItemBindingBase extends ViewDataBinding {
  public static final int NO_DIRTY_FLAGS = 0;
  
  /**
   * Written by the subclass in setViewModel; it stays null until a model is set.
   */
  public PhotoAlbumTextViewModel viewModel;
  
  public AlbumItemBindingBase(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
  
  public abstract void setViewModel(PhotoAlbumTextViewModel viewModel);

  /** Binds an inflated layout_photo_text_view through the data-binding mapper. */
  @NonNull
  public static AlbumItemBindingBase bind(@NonNull View view) {
    return (AlbumItemBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_photo_text_view);
  }
}
