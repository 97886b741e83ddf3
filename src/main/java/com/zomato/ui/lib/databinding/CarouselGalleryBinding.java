package com.zomato.ui.lib.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.CarouselGalleryView;

/**
 * A gallery view between left and right icon views, all under a FrameLayout root.
 */
public final class CarouselGalleryBinding implements ViewBinding {

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ZIconFontTextView leftIcon;

  @NonNull
  public final CarouselGalleryView gallery;

  @NonNull
  public final ZIconFontTextView rightIcon;

  public CarouselGalleryBinding(@NonNull FrameLayout rootView, @NonNull ZIconFontTextView leftIcon,
      @NonNull CarouselGalleryView gallery, @NonNull ZIconFontTextView rightIcon) {
    this.rootView = rootView;
    this.leftIcon = leftIcon;
    this.gallery = gallery;
    this.rightIcon = rightIcon;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }
}
