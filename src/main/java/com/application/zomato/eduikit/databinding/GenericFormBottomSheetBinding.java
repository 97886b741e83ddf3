package com.application.zomato.eduikit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zomato.ui.atomiclib.atom.ZButtonWithLoader;
import com.zomato.ui.atomiclib.atom.ZSeparator;
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView;
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView;
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView;

/**
 * Views of one form bottom sheet layout, fixed at construction and never reassigned afterwards.
 */
public final class GenericFormBottomSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ZButtonWithLoader topButton;

  @NonNull
  public final ConstraintLayout footerContainer;

  @NonNull
  public final StaticIconView iconView;

  @NonNull
  public final ZTouchInterceptRecyclerView recyclerView;

  @NonNull
  public final ZButtonWithLoader leftButton;

  @NonNull
  public final ZButtonWithLoader rightButton;

  @NonNull
  public final ZSeparator separator;

  @NonNull
  public final StaticTextView titleText;

  @NonNull
  public final StaticTextView subtitleText;

  // The same views under the names GenericFormBottomSheet reads: the primary button on the right
  // of the footer, the secondary one beside it (horizontal) or above it (vertical), the footer,
  // the title and subtitle.
  @NonNull
  public final ZButtonWithLoader bottomButton;

  @NonNull
  public final ZButtonWithLoader secondaryBottomButtonHorizontal;

  @NonNull
  public final ZButtonWithLoader secondaryBottomButtonVertical;

  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final StaticTextView title;

  @NonNull
  public final StaticTextView subtitle;

  /**
   * topButton, leftButton and rightButton share one type, as do the two ConstraintLayouts and two
   * StaticTextViews. Only argument position tells them apart.
   */
  public GenericFormBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZButtonWithLoader topButton, @NonNull ConstraintLayout footerContainer,
      @NonNull StaticIconView iconView, @NonNull ZTouchInterceptRecyclerView recyclerView,
      @NonNull ZButtonWithLoader leftButton, @NonNull ZButtonWithLoader rightButton,
      @NonNull ZSeparator separator, @NonNull StaticTextView titleText,
      @NonNull StaticTextView subtitleText) {
    this.rootView = rootView;
    this.topButton = topButton;
    this.footerContainer = footerContainer;
    this.iconView = iconView;
    this.recyclerView = recyclerView;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.separator = separator;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.bottomButton = rightButton;
    this.secondaryBottomButtonHorizontal = leftButton;
    this.secondaryBottomButtonVertical = topButton;
    this.bottomContainer = footerContainer;
    this.title = titleText;
    this.subtitle = subtitleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
