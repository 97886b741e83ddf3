package com.zomato.dining.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zomato.ui.atomiclib.atom.ZRoundedImageView;
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView;
import com.zomato.ui.atomiclib.utils.singleSnippet.SingleSnippetLayout;

/**
 * Typed view holder for an image snippet layout with dividers; fields are final.
 */
public final class SnippetImageBinding implements ViewBinding {

  @NonNull
  public final StaticTextView titleText;

  @NonNull
  public final View topDivider;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ZRoundedImageView imageView;

  @NonNull
  public final View separatorView;

  @NonNull
  public final SingleSnippetLayout snippetLayout;

  @NonNull
  public final FrameLayout frameContainer;

  /**
   * topDivider, bottomDivider and separatorView are all plain View parameters in a row; swapping
   * them compiles but mixes up which divider a caller hides or shows.
   */
  public SnippetImageBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull StaticTextView titleText, @NonNull View topDivider, @NonNull View bottomDivider,
      @NonNull ZRoundedImageView imageView, @NonNull View separatorView,
      @NonNull SingleSnippetLayout snippetLayout, @NonNull FrameLayout frameContainer) {
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.imageView = imageView;
    this.separatorView = separatorView;
    this.snippetLayout = snippetLayout;
    this.frameContainer = frameContainer;
  }

  /**
   * The ConstraintLayout passed first is the root that callers attach.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
