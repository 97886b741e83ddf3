package com.application.zomato.eduikit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zomato.ui.atomiclib.atom.ZRoundedImageView;
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView;
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView;

/**
 * Holds the views of one inflated Type2 snippet layout. Every field is final and marked non-null,
 * so callers use them without checks.
 */
public final class Type2SnippetBinding implements ViewBinding {
  @NonNull
  public final com.application.zomato.eduikit.navigation.type2.DTNavHeaderSnippetType2View rootView;

  @NonNull
  public final ZRoundedImageView imageView;

  @NonNull
  public final StaticIconView iconView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final StaticTextView titleView;

  public Type2SnippetBinding(@NonNull com.application.zomato.eduikit.navigation.type2.DTNavHeaderSnippetType2View rootView,
      @NonNull ZRoundedImageView imageView, @NonNull StaticIconView iconView,
      @NonNull View dividerView, @NonNull StaticTextView titleView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.iconView = iconView;
    this.dividerView = dividerView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // The root is a DTNavHeaderSnippetType2View but is exposed only as a View.
    return rootView;
  }
}
