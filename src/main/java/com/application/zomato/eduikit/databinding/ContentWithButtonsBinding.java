package com.application.zomato.eduikit.databinding;

import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.application.zomato.eduikit.ncv.NoContentView;
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader;
import com.zomato.ui.atomiclib.atom.ZRoundedImageView;
import com.zomato.ui.atomiclib.atom.ZSeparator;
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView;
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView;
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView;

/**
 * Views of one content layout with up to three buttons. All thirteen references are final and
 * fixed at construction for one view tree.
 */
public final class ContentWithButtonsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final StaticIconView closeIcon;

  @NonNull
  public final ZRoundedImageView imageView;

  @NonNull
  public final NoContentView noContentView;

  @NonNull
  public final ZButtonWithLoader primaryButton;

  @NonNull
  public final ZTouchInterceptRecyclerView recyclerView;

  @NonNull
  public final ZButtonWithLoader secondaryButton;

  @NonNull
  public final ZButtonWithLoader tertiaryButton;

  @NonNull
  public final ZSeparator separator;

  @NonNull
  public final StaticTextView titleText;

  @NonNull
  public final StaticTextView subtitleText;

  @NonNull
  public final Space spacer;

  /**
   * Three ZButtonWithLoader parameters, two ConstraintLayout and two StaticTextView share types.
   * Primary, secondary and tertiary are told apart only by position, so keep the order.
   */
  public ContentWithButtonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentContainer, @NonNull StaticIconView closeIcon,
      @NonNull ZRoundedImageView imageView, @NonNull NoContentView noContentView,
      @NonNull ZButtonWithLoader primaryButton,
      @NonNull ZTouchInterceptRecyclerView recyclerView,
      @NonNull ZButtonWithLoader secondaryButton,
      @NonNull ZButtonWithLoader tertiaryButton, @NonNull ZSeparator separator,
      @NonNull StaticTextView titleText, @NonNull StaticTextView subtitleText, @NonNull Space spacer) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.closeIcon = closeIcon;
    this.imageView = imageView;
    this.noContentView = noContentView;
    this.primaryButton = primaryButton;
    this.recyclerView = recyclerView;
    this.secondaryButton = secondaryButton;
    this.tertiaryButton = tertiaryButton;
    this.separator = separator;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.spacer = spacer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
