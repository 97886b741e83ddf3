/*
 * Binds list_with_animation: bind requires five children under a ConstraintLayout root, a
 * LottieImageView, an icon, a touch-intercepting RecyclerView, a rounded image and a plain overlay
 * View, and throws on the first one missing. inflate builds the tree, then bind wraps it; the
 * binding keeps only references.
 */
package com.application.zomato.eduikit.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.application.zomato.district.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zomato.ui.atomiclib.atom.ZRoundedImageView;
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView;
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView;
import com.zomato.ui.atomiclib.lottie.LottieImageView;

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

  /**
   * Typed as plain View, so a view of any class with id overlay_view satisfies bind.
   */
  @NonNull
  public final View overlayView;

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

    /**
     * Delegates with a null parent and no attachment.
     */
    @NonNull
    public static ListWithAnimationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListWithAnimationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the layout's own root for bind; with attachToParent true the
        // parent must not be null, as addView is then called on it.
        View root = inflater.inflate(R.layout.list_with_animation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListWithAnimationBinding bind(@NonNull View rootView) {
        int id;
        // id holds the lookup in progress; example: if animation_view is missing the message names
        // animation_view and none of the other four are searched.
        missingId: {
            id = R.id.animation_view;
            LottieImageView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            id = R.id.icon_view;
            StaticIconView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            ZTouchInterceptRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.image_view;
            ZRoundedImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.overlay_view;
            View overlayView = ViewBindings.findChildViewById(rootView, id);
            if (overlayView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout.
            return new ListWithAnimationBinding((ConstraintLayout) rootView, animationView, iconView, recyclerView, imageView, overlayView);
        }
        // The failing id is turned into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
