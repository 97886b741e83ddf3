package com.zomato.ui.atomiclib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.application.zomato.district.R;

/**
 * View binding for layout cyclic_3d_carousel, which is inflated into its carousel view; the root
 * is that view and the one child looked up is the pager.
 */
public final class Cyclic3DCarouselBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ViewPager2 viewpager;

  private Cyclic3DCarouselBinding(@NonNull View rootView, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static Cyclic3DCarouselBinding bind(@NonNull View rootView) {
    ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, R.id.viewpager);
    if (viewpager == null) {
      String missingId = rootView.getResources().getResourceName(R.id.viewpager);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new Cyclic3DCarouselBinding(rootView, viewpager);
  }
}
