package com.zomato.dining.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zomato.ui.atomiclib.atom.ZRoundedImageView;
import com.zomato.ui.atomiclib.utils.singleSnippet.SingleSnippetLayout;

/**
 * Typed view holder for a snippet showing three images; fields are final.
 */
public final class ImageTripleSnippetBinding implements ViewBinding {

  @NonNull
  public final SingleSnippetLayout snippetLayout;

  @NonNull
  public final ZRoundedImageView secondImage;

  @NonNull
  public final ZRoundedImageView firstImage;

  @NonNull
  public final View divider;

  @NonNull
  public final ZRoundedImageView thirdImage;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The three image parameters share a type, so firstImage, secondImage and thirdImage depend only
   * on argument order.
   */
  public ImageTripleSnippetBinding(@NonNull ConstraintLayout rootLayout, @NonNull View divider,
      @NonNull ZRoundedImageView firstImage, @NonNull ZRoundedImageView secondImage,
      @NonNull ZRoundedImageView thirdImage, @NonNull SingleSnippetLayout snippetLayout) {
    this.rootLayout = rootLayout;
    this.divider = divider;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.snippetLayout = snippetLayout;
  }

  /**
   * Returns rootLayout, the ConstraintLayout that callers attach.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
