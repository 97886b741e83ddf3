package com.application.zomato.eduikit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zomato.ui.atomiclib.atom.ZRoundedImageView;
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView;
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView;
import com.zomato.ui.atomiclib.lottie.LottieImageView;

/**
 * Views of one list layout with an animation, fixed at construction. The root is the
 * ConstraintLayout holding them.
 */
public final class ListWithAnimationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieImageView animationView;

  @NonNull
  public final StaticIconView iconView;

  @NonNull
  public final ZTouchInterceptRecyclerView recyclerView;

  @NonNull
  public final ZRoundedImageView imageView;

  @NonNull
  public final View overlayView;

  /**
   * Every argument has a distinct type except the root, so the compiler catches most misordered
   * arguments.
   */
  public ListWithAnimationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieImageView animationView, @NonNull StaticIconView iconView,
      @NonNull ZTouchInterceptRecyclerView recyclerView, @NonNull ZRoundedImageView imageView,
      @NonNull View overlayView) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.iconView = iconView;
    this.recyclerView = recyclerView;
    this.imageView = imageView;
    this.overlayView = overlayView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
