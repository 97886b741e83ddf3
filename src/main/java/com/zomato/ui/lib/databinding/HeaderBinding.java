package com.zomato.ui.lib.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zomato.ui.atomiclib.atom.ZButton;
import com.zomato.ui.atomiclib.atom.ZRoundedImageView;
import com.zomato.ui.atomiclib.atom.ZTextView;
import com.zomato.ui.lib.organisms.snippets.headers.SectionHeaderType4View;

/**
 * The root is the SectionHeaderType4View, with a button, an image, a FrameLayout container, a
 * title and a subtitle.
 */
public final class HeaderBinding implements ViewBinding {

  @NonNull
  public final SectionHeaderType4View rootView;

  @NonNull
  public final ZButton button;

  @NonNull
  public final ZRoundedImageView image;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ZTextView title;

  @NonNull
  public final ZTextView subtitle;

  /**
   * Title and subtitle are both ZTextView, so the call must keep them in this order.
   */
  public HeaderBinding(@NonNull SectionHeaderType4View rootView, @NonNull ZButton button,
      @NonNull ZRoundedImageView image, @NonNull FrameLayout container, @NonNull ZTextView title,
      @NonNull ZTextView subtitle) {
    this.rootView = rootView;
    this.button = button;
    this.image = image;
    this.container = container;
    this.title = title;
    this.subtitle = subtitle;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }
}
