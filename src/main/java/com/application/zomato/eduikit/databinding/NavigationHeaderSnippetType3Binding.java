package com.application.zomato.eduikit.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView;
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView;

/**
 * Typed references to the views of one type3 navigation header layout. All ten are fixed at
 * construction, so an instance stays tied to one view tree.
 */
public final class NavigationHeaderSnippetType3Binding implements ViewBinding {
  @NonNull
  public final com.application.zomato.eduikit.navigation.type3.DTNavigationHeaderSnippetType3VH rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final StaticTextView titleText;

  @NonNull
  public final StaticTextView subtitleText;

  @NonNull
  public final View dividerView;

  @NonNull
  public final StaticIconView iconView;

  @NonNull
  public final LinearLayout tagsLayout;

  @NonNull
  public final StaticTextView ctaText;

  @NonNull
  public final StaticTextView actionText;

  @NonNull
  public final View bottomDivider;

  /**
   * Arguments are stored as given. Two View parameters and four StaticTextView parameters share
   * types, so swapping them still compiles.
   */
  public NavigationHeaderSnippetType3Binding(
      @NonNull com.application.zomato.eduikit.navigation.type3.DTNavigationHeaderSnippetType3VH rootView,
      @NonNull ConstraintLayout container, @NonNull StaticTextView titleText,
      @NonNull StaticTextView subtitleText, @NonNull View dividerView,
      @NonNull StaticIconView iconView, @NonNull LinearLayout tagsLayout,
      @NonNull StaticTextView ctaText, @NonNull StaticTextView actionText,
      @NonNull View bottomDivider) {
    this.rootView = rootView;
    this.container = container;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dividerView = dividerView;
    this.iconView = iconView;
    this.tagsLayout = tagsLayout;
    this.ctaText = ctaText;
    this.actionText = actionText;
    this.bottomDivider = bottomDivider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
