package com.zomato.ui.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.zomato.ui.atomiclib.atom.ZButton;
import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.ZRoundedImageView;
import com.zomato.ui.atomiclib.atom.ZTextView;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type51.ImageTextV2Type51Snippet;

/**
 * The root is the ImageTextV2Type51Snippet view. Two FlexboxLayout fields, tagsContainer and
 * tagsRow, are distinct views that hold wrapping tag rows.
 */
public final class ImageTextType51Binding implements ViewBinding {

  @NonNull
  public final ImageTextV2Type51Snippet rootView;

  @NonNull
  public final ZButton primaryButton;

  @NonNull
  public final ZButton secondaryButton;

  @NonNull
  public final FlexboxLayout tagsContainer;

  @NonNull
  public final ZIconFontTextView icon;

  @NonNull
  public final ZRoundedImageView image;

  @NonNull
  public final ZRoundedImageView avatar;

  @NonNull
  public final FlexboxLayout tagsRow;

  @NonNull
  public final ZTextView title;

  @NonNull
  public final ZTextView subtitle;

  @NonNull
  public final ZTextView caption;

  @NonNull
  public final ZTextView footer;

  /**
   * Several same-typed parameters sit next to each other: two buttons, two flexbox layouts, two
   * rounded images and four text views. Reordering them still compiles, but it fills the wrong
   * fields.
   */
  public ImageTextType51Binding(@NonNull ImageTextV2Type51Snippet rootView, @NonNull ZButton primaryButton,
      @NonNull ZButton secondaryButton, @NonNull FlexboxLayout tagsContainer, @NonNull ZIconFontTextView icon,
      @NonNull ZRoundedImageView image, @NonNull ZRoundedImageView avatar, @NonNull FlexboxLayout tagsRow,
      @NonNull ZTextView title, @NonNull ZTextView subtitle, @NonNull ZTextView caption, @NonNull ZTextView footer) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.tagsContainer = tagsContainer;
    this.icon = icon;
    this.image = image;
    this.avatar = avatar;
    this.tagsRow = tagsRow;
    this.title = title;
    this.subtitle = subtitle;
    this.caption = caption;
    this.footer = footer;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }
}
