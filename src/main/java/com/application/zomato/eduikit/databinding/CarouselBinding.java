package com.application.zomato.eduikit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.application.zomato.eduikit.indicator.GenericIndicatorView;

/**
 * Views of one carousel layout: the pager, its indicator and a bottom container.
 */
public final class CarouselBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final GenericIndicatorView indicator;

  @NonNull
  public final ConstraintLayout bottomContainer;

  /**
   * The root and bottomContainer are both ConstraintLayout, so passing them swapped compiles.
   */
  public CarouselBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager2 viewPager,
      @NonNull GenericIndicatorView indicator, @NonNull ConstraintLayout bottomContainer) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.indicator = indicator;
    this.bottomContainer = bottomContainer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
