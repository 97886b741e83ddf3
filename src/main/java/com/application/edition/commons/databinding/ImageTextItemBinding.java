/*
 * Holds the root ConstraintLayout of an item layout and hands it back through the ViewBinding
 * interface, so code that only needs the root view can treat this binding like any other binding.
 */
package com.application.edition.commons.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zomato.ui.atomiclib.atom.ZRoundedImageView;
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView;
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView;

public final class ImageTextItemBinding implements ViewBinding {

  /**
   * The field is final, so getRoot returns the same view for the whole life of the binding.
   */
  @NonNull
  public final ConstraintLayout rootView;

  public ImageTextItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZRoundedImageView imageView, @NonNull StaticTextView textView,
      @NonNull ZTouchInterceptRecyclerView tagRecyclerView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
