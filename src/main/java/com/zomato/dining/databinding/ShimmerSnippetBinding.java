package com.zomato.dining.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zomato.ui.atomiclib.atom.ZRoundedImageView;
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView;
import com.zomato.ui.atomiclib.molecules.ShimmerView;
import com.zomato.ui.atomiclib.utils.singleSnippet.SingleSnippetLayout;

/**
 * Typed view holder for a snippet layout with image, text and two shimmer placeholders; fields are
 * final.
 */
public final class ShimmerSnippetBinding implements ViewBinding {

  @NonNull
  public final ZRoundedImageView imageView;

  @NonNull
  public final ShimmerView firstShimmer;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final StaticTextView titleText;

  @NonNull
  public final StaticTextView subtitleText;

  @NonNull
  public final SingleSnippetLayout snippetLayout;

  @NonNull
  public final ShimmerView secondShimmer;

  @NonNull
  public final StaticTextView footerText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final StaticTextView detailText;

  /**
   * Two ShimmerView parameters and four StaticTextView parameters share types, so keeping this
   * order is the only thing tying each view to its field.
   */
  public ShimmerSnippetBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ZRoundedImageView imageView, @NonNull ShimmerView firstShimmer,
      @NonNull ShimmerView secondShimmer, @NonNull SingleSnippetLayout snippetLayout,
      @NonNull ConstraintLayout containerLayout, @NonNull StaticTextView titleText,
      @NonNull StaticTextView subtitleText, @NonNull StaticTextView footerText,
      @NonNull StaticTextView detailText) {
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.firstShimmer = firstShimmer;
    this.secondShimmer = secondShimmer;
    this.snippetLayout = snippetLayout;
    this.containerLayout = containerLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
    this.detailText = detailText;
  }

  /**
   * The first ConstraintLayout is the root; containerLayout is a separate inner view, not the
   * root.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
