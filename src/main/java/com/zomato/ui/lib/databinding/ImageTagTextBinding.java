/*
 * Binds an already inflated ConstraintLayout root to its image, tag, title and subtitle children.
 * bind looks up all four before checking any of them, then casts the root.
 */
package com.zomato.ui.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import com.application.zomato.district.R;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zomato.ui.atomiclib.atom.ZRoundedImageView;
import com.zomato.ui.atomiclib.atom.ZTag;
import com.zomato.ui.atomiclib.atom.ZTextView;

public final class ImageTagTextBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ZRoundedImageView image;

  @NonNull
  public final ZTag tag;

  @NonNull
  public final ZTextView title;

  @NonNull
  public final ZTextView subtitle;

  public ImageTagTextBinding(@NonNull ConstraintLayout rootView, @NonNull ZRoundedImageView image, @NonNull ZTag tag,
      @NonNull ZTextView title, @NonNull ZTextView subtitle) {
    this.rootView = rootView;
    this.image = image;
    this.tag = tag;
    this.title = title;
    this.subtitle = subtitle;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }

  /** Binds a layout inflated elsewhere; every view must be there. */
  @NonNull
  public static ImageTagTextBinding bind(@NonNull View rootView) {
    // All four lookups run first and are checked together, so unlike the other bindings the
    // exception does not say which view is missing.
    ZRoundedImageView image = rootView.findViewById(R.id.image);
    ZTag tag = rootView.findViewById(R.id.tag);
    ZTextView title = rootView.findViewById(R.id.title);
    ZTextView subtitle = rootView.findViewById(R.id.subtitle);
    if (image == null || tag == null || title == null || subtitle == null) {
      // The message names the root view's own id resource; getResourceName throws its own
      // exception if the root has no valid id.
      throw new NullPointerException("Missing required view in " + rootView.getResources().getResourceName(rootView.getId()));
    }
    return new ImageTagTextBinding((ConstraintLayout) rootView, image, tag, title, subtitle);
  }
}
