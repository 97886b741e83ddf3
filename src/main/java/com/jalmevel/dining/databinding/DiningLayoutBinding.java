package com.jalmevel.dining.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView;

/**
 * View binding for the dining layout. Each child view is a non-null final field, and
 * toolbarBinding holds a nested binding rather than a view.
 */
public final class DiningLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearLayout bottomActionsContainer;

  @NonNull
  public final ZIconFontTextView backIcon;

  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final StaticTextView subtitleText;

  @NonNull
  public final ZIconFontTextView closeIcon;

  @NonNull
  public final StaticTextView titleText;

  @NonNull
  public final StaticTextView footerText;

  @NonNull
  public final ConstraintLayout toolbarContainer;

  @NonNull
  public final TypeFourShimmerBinding toolbarBinding;

  @NonNull
  public final ViewPager2 viewPager;

  public DiningLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout fragmentContainer,
      @NonNull LinearLayout bottomActionsContainer, @NonNull ZIconFontTextView backIcon,
      @NonNull ConstraintLayout headerContainer, @NonNull StaticTextView subtitleText,
      @NonNull ZIconFontTextView closeIcon, @NonNull StaticTextView titleText,
      @NonNull StaticTextView footerText, @NonNull ConstraintLayout toolbarContainer,
      @NonNull TypeFourShimmerBinding toolbarBinding, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.bottomActionsContainer = bottomActionsContainer;
    this.backIcon = backIcon;
    this.headerContainer = headerContainer;
    this.subtitleText = subtitleText;
    this.closeIcon = closeIcon;
    this.titleText = titleText;
    this.footerText = footerText;
    this.toolbarContainer = toolbarContainer;
    this.toolbarBinding = toolbarBinding;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // The root is the ConstraintLayout passed to the constructor, not any of the inner containers.
    return rootView;
  }
}
