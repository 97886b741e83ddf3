package com.zomato.dining.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zomato.ui.lib.organisms.snippets.viewpager2.indicator.ViewPager2OverflowIndicator;

/**
 * Pairs a ViewPager2 with its overflow indicator under one root; this class does not link the two,
 * so callers must attach the indicator to the pager.
 */
public final class OverflowIndicatorPagerBinding implements ViewBinding {

  @NonNull
  public final ViewPager2OverflowIndicator indicator;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ViewPager2 viewPager;

  public OverflowIndicatorPagerBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ViewPager2OverflowIndicator indicator, @NonNull ViewPager2 viewPager) {
    this.rootLayout = rootLayout;
    this.indicator = indicator;
    this.viewPager = viewPager;
  }

  /**
   * Returns rootLayout, the ConstraintLayout holding both the pager and indicator.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
