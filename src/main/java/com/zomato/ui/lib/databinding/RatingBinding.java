/*
 * Holds the views of a V2ImageTextSnippetType57View, which is also the root: two dividers, a
 * title, a RatingSnippetItem, a separator, a LinearLayout container, and a label and a value.
 * There is no inflate or bind, so instances come only from the constructor.
 */
package com.zomato.ui.lib.databinding;

import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zomato.ui.atomiclib.atom.ZRoundedImageView;
import com.zomato.ui.atomiclib.atom.ZTextView;
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type57.V2ImageTextSnippetType57View;

public final class RatingBinding implements ViewBinding {

  /**
   * Returned by getRoot; the other fields are views the caller found inside it.
   */
  @NonNull
  public final V2ImageTextSnippetType57View rootView;

  /**
   * divider1 and divider2 are typed as plain View, so no widget-specific methods are available on
   * them without a cast.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final ZTextView title;

  @NonNull
  public final RatingSnippetItem rating;

  @NonNull
  public final View separator;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final View divider2;

  @NonNull
  public final ZTextView label;

  @NonNull
  public final ZTextView value;

  public RatingBinding(@NonNull V2ImageTextSnippetType57View rootView, @NonNull View divider1,
      @NonNull ZRoundedImageView symbol, @NonNull ZTextView title, @NonNull ViewStub ratings,
      @NonNull ContainerBinding ratingContainer, @NonNull RatingSnippetItem rating, @NonNull View separator,
      @NonNull LinearLayout container, @NonNull View divider2, @NonNull ZTextView label, @NonNull ZTextView value) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.title = title;
    this.rating = rating;
    this.separator = separator;
    this.container = container;
    this.divider2 = divider2;
    this.label = label;
    this.value = value;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }
}
