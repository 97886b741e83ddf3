/*
 * Abstract base for the selected-media row binding. It holds the caption edit, caption label,
 * delete icon and photo views that PhotoEditBinding pulls from the layout, plus the
 * PhotoItemViewModel that binding reads. It declares 2 local fields to ViewDataBinding, and bind
 * casts the binding the framework maps for item_selected_media.
 */
package com.zomato.library.mediakit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.zomato.district.R;
import com.zomato.android.zcommons.legacyViews.ZBaseTextView;
import com.zomato.android.zcommons.legacyViews.editText.ZEditTextFinal;
import com.zomato.library.mediakit.photos.photos.viewmodel.PhotoItemViewModel;
import com.zomato.ui.atomiclib.atom.IconFont;
import com.zomato.ui.atomiclib.atom.ZRoundedImageView;

public abstract class PhotoEditBindingBase extends ViewDataBinding {
  public static final int NO_DIRTY_FLAGS = 0;
  
  @NonNull
  public final ZEditTextFinal captionEdit;
  
  @NonNull
  public final ZBaseTextView captionText;
  
  @NonNull
  public final IconFont deleteIcon;
  
  @NonNull
  public final ZRoundedImageView photoView;
  
  public PhotoItemViewModel viewModel;
  
  public PhotoEditBindingBase(DataBindingComponent bindingComponent, View root, ZEditTextFinal captionEdit, ZBaseTextView captionText, IconFont deleteIcon, ZRoundedImageView photoView) {
    // The count 2 must cover local field ids 0 (photo) and 1 (view model), which the subclass
    // registers.
    super(bindingComponent, root, 2);
    this.captionEdit = captionEdit;
    this.captionText = captionText;
    this.deleteIcon = deleteIcon;
    this.photoView = photoView;
  }
  
  public abstract void setViewModel(PhotoItemViewModel viewModel);

  /** Binds an inflated item_selected_media row (its binding is PhotoEditBinding). */
  @NonNull
  public static PhotoEditBindingBase bind(@NonNull View view) {
    return (PhotoEditBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_selected_media);
  }
}
