/*
 * Groups the views of a collapsing restaurant screen into one holder with final fields. The root
 * FrameLayout is paired with an app bar, a collapsing toolbar, two toolbars, scrolling content
 * with a list, bottom and footer bars with several buttons, and overlay, loading, shimmer and
 * animation views. The constructor takes every reference ready-made and stores it unchanged, with
 * no lookup or null check, so whoever builds it must supply each view. getRoot returns the root
 * container, the one view to attach when placing the screen.
 */
package com.zomato.dining.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zomato.android.zcommons.databinding.IncludedLayoutBinding;
import com.zomato.android.zcommons.overlay.BaseNitroOverlay;
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView;
import com.zomato.ui.atomiclib.atom.ZButton;
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader;
import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.ZRoundedImageView;
import com.zomato.ui.atomiclib.atom.ZTextView;
import com.zomato.ui.atomiclib.molecules.ShimmerView;
import com.zomato.ui.lib.data.tooltipsnippet.type3.TooltipSnippetType3;
import com.zomato.ui.lib.organisms.snippets.inputtext.type4.ZInputTextType4;
import com.zomato.ui.lib.snippets.GenericCartButton;

public final class RestaurantCollapsingBinding implements ViewBinding {

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ZTextView actionText;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final FrameLayout overlayContainer;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final ZIconFontTextView iconText;

  /**
   * The root of the hierarchy and the only view getRoot returns.
   */
  @NonNull
  public final FrameLayout rootContainer;

  @NonNull
  public final ZLottieAnimationView lottieView;

  @NonNull
  public final ShimmerView shimmerView;

  @NonNull
  public final ZRoundedImageView coverImage;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TooltipSnippetType3 tooltip;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * toolbar and secondaryToolbar share a type, so only their constructor positions tell them
   * apart.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ZTextView subtitleText;

  @NonNull
  public final ZButton secondaryButton;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final FrameLayout headerContainer;

  @NonNull
  public final BaseNitroOverlay nitroOverlay;

  @NonNull
  public final ZTextView priceText;

  @NonNull
  public final ZButtonWithLoader loaderButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout loadingContainer;

  /**
   * Unlike the other fields this is a nested binding, not a View. Its views are reached through
   * that binding's own fields and getRoot.
   */
  @NonNull
  public final IncludedLayoutBinding overlayBinding;

  @NonNull
  public final ZInputTextType4 inputText;

  @NonNull
  public final LinearLayout summaryLayout;

  @NonNull
  public final RecyclerView itemsList;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final Toolbar secondaryToolbar;

  @NonNull
  public final ZTextView footerText;

  @NonNull
  public final GenericCartButton cartButton;

  @NonNull
  public final ZTextView titleText;

  @NonNull
  public final ZButton primaryButton;

  public RestaurantCollapsingBinding(@NonNull FrameLayout rootContainer,
      @NonNull AppBarLayout appBar, @NonNull LinearLayout contentLayout, @NonNull View divider,
      @NonNull FrameLayout headerContainer, @NonNull ZButtonWithLoader loaderButton,
      @NonNull CardView cardView, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull LinearLayout bottomLayout, @NonNull ZButton primaryButton,
      @NonNull ZButton secondaryButton, @NonNull GenericCartButton cartButton,
      @NonNull ZInputTextType4 inputText, @NonNull LinearLayout footerLayout,
      @NonNull BaseNitroOverlay nitroOverlay, @NonNull FrameLayout overlayContainer,
      @NonNull IncludedLayoutBinding overlayBinding,
      @NonNull FrameLayout loadingContainer, @NonNull ZTextView titleText,
      @NonNull RecyclerView itemsList, @NonNull LinearLayout headerLayout,
      @NonNull LinearLayout summaryLayout, @NonNull ZRoundedImageView coverImage,
      @NonNull ZTextView subtitleText, @NonNull ZTextView priceText,
      @NonNull NestedScrollView scrollView, @NonNull ShimmerView shimmerView,
      @NonNull Toolbar toolbar, @NonNull ZLottieAnimationView lottieView,
      @NonNull Toolbar secondaryToolbar, @NonNull ZIconFontTextView iconText,
      @NonNull ZTextView actionText, @NonNull ZTextView footerText, @NonNull TooltipSnippetType3 tooltip,
      @NonNull LinearLayout bottomBar) {
    // Each assignment copies a reference only. Because the fields are final, a binding keeps
    // pointing at the views it was built with for its whole life.
    this.rootContainer = rootContainer;
    this.appBar = appBar;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.headerContainer = headerContainer;
    this.loaderButton = loaderButton;
    this.cardView = cardView;
    this.collapsingToolbar = collapsingToolbar;
    this.bottomLayout = bottomLayout;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.cartButton = cartButton;
    this.inputText = inputText;
    this.footerLayout = footerLayout;
    this.nitroOverlay = nitroOverlay;
    this.overlayContainer = overlayContainer;
    this.overlayBinding = overlayBinding;
    this.loadingContainer = loadingContainer;
    this.titleText = titleText;
    this.itemsList = itemsList;
    this.headerLayout = headerLayout;
    this.summaryLayout = summaryLayout;
    this.coverImage = coverImage;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.scrollView = scrollView;
    this.shimmerView = shimmerView;
    this.toolbar = toolbar;
    this.lottieView = lottieView;
    this.secondaryToolbar = secondaryToolbar;
    this.iconText = iconText;
    this.actionText = actionText;
    this.footerText = footerText;
    this.tooltip = tooltip;
    this.bottomBar = bottomBar;
  }

  /**
   * Satisfies ViewBinding by exposing the FrameLayout root. Children such as appBar or bottomBar
   * are reached through their fields, not through this method.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootContainer;
  }
}
