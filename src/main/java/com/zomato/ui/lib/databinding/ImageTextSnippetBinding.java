package com.zomato.ui.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.zomato.district.R;
import com.zomato.ui.atomiclib.atom.ZRoundedImageView;
import com.zomato.ui.atomiclib.atom.ZTextView;
import com.zomato.ui.lib.organisms.snippets.imagetext.type2.ImageTextType2Snippet;

/**
 * The root is the ImageTextType2Snippet view itself (the layout is a merge inflated into it), so
 * getRoot hands back that snippet rather than a plain layout.
 */
public final class ImageTextSnippetBinding implements ViewBinding {

  @NonNull
  public final ImageTextType2Snippet rootView;

  @NonNull
  public final ZRoundedImageView image;

  @NonNull
  public final ZTextView text;

  /** The card round the image (cv_image); the snippet gives it its rounded bordered background. */
  @NonNull
  public final CardView cvImage;

  public ImageTextSnippetBinding(@NonNull ImageTextType2Snippet rootView, @NonNull CardView imageContainer,
      @NonNull ZRoundedImageView image, @NonNull ZTextView text) {
    this.rootView = rootView;
    this.image = image;
    this.text = text;
    this.cvImage = imageContainer;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }

  /** Inflates the merge layout into parent, which must be the ImageTextType2Snippet itself. */
  @NonNull
  public static ImageTextSnippetBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    inflater.inflate(R.layout.image_text_snippet, parent);
    return bind(parent);
  }

  @NonNull
  public static ImageTextSnippetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cv_image;
      CardView cvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      id = R.id.image;
      ZRoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text;
      ZTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ImageTextSnippetBinding((ImageTextType2Snippet) rootView, cvImage, image, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
