/*
 * Binds a ConstraintLayout root to an image, a button, and title and subtitle StaticTextViews.
 * bind takes the image from left_image and the button from right_button, checks subtitle and title
 * next, and throws naming the first missing id. The constructor then looks up left_image and
 * right_button again for leftImage and rightButton. RowContainerBinding calls bind for each of its
 * two side containers.
 */
package com.zomato.ui.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.zomato.district.R;
import com.zomato.ui.atomiclib.atom.ZButton;
import com.zomato.ui.atomiclib.atom.ZRoundedImageView;
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView;
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader;

public final class TitleSubtitleItemBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ZRoundedImageView image;

  @NonNull
  public final ZButton button;

  @NonNull
  public final StaticTextView title;

  @NonNull
  public final StaticTextView subtitle;

  @NonNull
  public final ZRoundedImageView leftImage;
  @NonNull
  public final ZButtonWithLoader rightButton;

  public TitleSubtitleItemBinding(@NonNull ConstraintLayout rootView, @NonNull ZRoundedImageView image,
      @NonNull ZButton button, @NonNull StaticTextView title, @NonNull StaticTextView subtitle) {
    this.rootView = rootView;
    this.image = image;
    this.button = button;
    this.title = title;
    this.subtitle = subtitle;
      // Looked up under the root passed in. When bind built this binding, leftImage refers to the
      // same view as image (found under left_image), and rightButton to the same view as button
      // (found under right_button).
      this.leftImage = ViewBindings.findChildViewById(this.rootView, R.id.left_image);
      this.rightButton = ViewBindings.findChildViewById(this.rootView, R.id.right_button);
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleSubtitleItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.left_image;
      ZRoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.right_button;
      ZButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.subtitle;
      StaticTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      StaticTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The argument order is image, button, title, subtitle, which differs from the lookup order;
      // the constructor's parameter order decides which field gets which view.
      return new TitleSubtitleItemBinding((ConstraintLayout) rootView, image, button, title, subtitle);
    }
    // For example, a root with left_image and right_button but no subtitle throws naming
    // id/subtitle, and title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
