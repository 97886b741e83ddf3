package com.application.zomato.eduikit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zomato.ui.atomiclib.atom.ZRoundedImageView;
import com.zomato.ui.atomiclib.atom.ZTextView;
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView;

/**
 * Views of one shortcut pill, all final and fixed at construction.
 */
public final class ShortcutsPillBinding implements ViewBinding {
  @NonNull
  public final com.application.zomato.eduikit.pillsnippet.shortcutPill.ShortcutsPillView rootView;

  @NonNull
  public final StaticIconView leadingIcon;

  @NonNull
  public final ZRoundedImageView imageView;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final ZTextView titleText;

  @NonNull
  public final StaticIconView trailingIcon;

  /**
   * leadingIcon and trailingIcon share a type, so only their position keeps them apart.
   */
  public ShortcutsPillBinding(
      @NonNull com.application.zomato.eduikit.pillsnippet.shortcutPill.ShortcutsPillView rootView,
      @NonNull StaticIconView leadingIcon, @NonNull ZRoundedImageView imageView,
      @NonNull View backgroundView, @NonNull ZTextView titleText,
      @NonNull StaticIconView trailingIcon) {
    this.rootView = rootView;
    this.leadingIcon = leadingIcon;
    this.imageView = imageView;
    this.backgroundView = backgroundView;
    this.titleText = titleText;
    this.trailingIcon = trailingIcon;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
