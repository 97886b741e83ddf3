/*
 * Binds the snippet_header_type_3 layout, rooted at a ConstraintLayout, to an image, a Lottie
 * animation view, a title and a subtitle. inflate builds the layout unattached, optionally adds it
 * to a parent, and passes it to bind. bind checks the four children in order, throws naming the
 * first absent one, and only then casts the root.
 */
package com.zomato.ui.lib.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.application.zomato.district.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zomato.ui.atomiclib.animation.ZLottieAnimationView;
import com.zomato.ui.atomiclib.atom.ZRoundedImageView;
import com.zomato.ui.atomiclib.atom.ZTextView;

public final class LottieItemBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ZRoundedImageView image;

  @NonNull
  public final ZLottieAnimationView animation;

  @NonNull
  public final ZTextView title;

  @NonNull
  public final ZTextView subtitle;

  public LottieItemBinding(@NonNull ConstraintLayout rootView, @NonNull ZRoundedImageView image,
      @NonNull ZLottieAnimationView animation, @NonNull ZTextView title, @NonNull ZTextView subtitle) {
    this.rootView = rootView;
    this.image = image;
    this.animation = animation;
    this.title = title;
    this.subtitle = subtitle;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }

    @NonNull
    public static LottieItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no container layout parameters apply.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LottieItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout used is snippet_header_type_3; attachToRoot false makes the call return its
        // ConstraintLayout root.
        View root = inflater.inflate(R.layout.snippet_header_type_3, parent, false);
        // A true flag with a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LottieItemBinding bind(@NonNull View rootView) {
        int id;
        // Checks run in the order image, animation, title, subtitle. id is updated before each
        // one, so a break leaves it on the failing view.
        missingId: {
            id = R.id.image;
            ZRoundedImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.animation;
            ZLottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
            if (animation == null) {
                break missingId;
            }

            id = R.id.title;
            ZTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.subtitle;
            ZTextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            return new LottieItemBinding((ConstraintLayout) rootView, image, animation, title, subtitle);
        }
        // For example, if only subtitle is missing, the three earlier checks pass and the message
        // ends with id/subtitle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
