/*
 * Holds the button, image, title and subtitle of a V2ImageTextSnippetView, which is also the root.
 * There is no inflate or bind here, so an instance comes only from calling the constructor with
 * views already found.
 */
package com.zomato.ui.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zomato.ui.atomiclib.atom.ZButton;
import com.zomato.ui.atomiclib.atom.ZRoundedImageView;
import com.zomato.ui.atomiclib.atom.ZTextView;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type48.V2ImageTextSnippetView;

public final class ImageButtonTextBinding implements ViewBinding {

  /**
   * The snippet view that contains the bound children and is returned by getRoot.
   */
  @NonNull
  public final V2ImageTextSnippetView rootView;

  @NonNull
  public final ZButton button;

  @NonNull
  public final ZRoundedImageView image;

  @NonNull
  public final ZTextView title;

  @NonNull
  public final ZTextView subtitle;

  public ImageButtonTextBinding(@NonNull V2ImageTextSnippetView rootView, @NonNull ZButton button,
      @NonNull ZRoundedImageView image, @NonNull ZTextView title, @NonNull ZTextView subtitle) {
    this.rootView = rootView;
    this.button = button;
    this.image = image;
    this.title = title;
    this.subtitle = subtitle;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }
}
