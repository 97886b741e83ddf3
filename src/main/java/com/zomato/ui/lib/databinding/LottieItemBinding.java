package com.zomato.ui.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zomato.ui.atomiclib.animation.ZLottieAnimationView;
import com.zomato.ui.atomiclib.atom.ZRoundedImageView;
import com.zomato.ui.atomiclib.atom.ZTextView;

/**
 * Holds a rounded image, a Lottie animation view and two text lines under a ConstraintLayout root.
 */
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
}
