package com.zomato.ui.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zomato.ui.atomiclib.atom.ZRoundedImageView;
import com.zomato.ui.atomiclib.atom.ZTextView;
import com.zomato.ui.lib.organisms.snippets.imagetext.type2.ImageTextType2Snippet;
import androidx.viewbinding.ViewBindings;
import com.application.zomato.district.R;

/**
 * The root is the ImageTextType2Snippet view itself, so getRoot hands back that snippet rather
 * than a plain layout.
 */
public final class ImageTextSnippetBinding implements ViewBinding {

  @NonNull
  public final ImageTextType2Snippet rootView;

  @NonNull
  public final ZRoundedImageView image;

  @NonNull
  public final ZTextView text;

  /**
   * The imageContainer argument is accepted so that the parameter order stays the same, but it is
   * not kept in any field.
   */
  @NonNull
  public final ZRoundedImageView cvImage;

  public ImageTextSnippetBinding(@NonNull ImageTextType2Snippet rootView, @NonNull CardView imageContainer,
      @NonNull ZRoundedImageView image, @NonNull ZTextView text) {
    this.rootView = rootView;
    this.image = image;
    this.text = text;
      this.cvImage = ViewBindings.findChildViewById(this.rootView, R.id.cv_image);
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }
}
