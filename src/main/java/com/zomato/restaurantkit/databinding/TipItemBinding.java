/*
 * Binds a tip layout by looking up each required child under its ConstraintLayout root by id in a
 * fixed order, and stops at the first one that is absent by throwing with that view's resource
 * name. Of the views found, only the root, the icon and the title are kept as fields.
 */
package com.zomato.restaurantkit.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.zomato.district.R;
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView;
import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.ZTag;
import com.zomato.ui.atomiclib.atom.ZTextView;

public final class TipItemBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ZIconFontTextView icon;

  @NonNull
  public final ZTextView title;

  public TipItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout tip,
      @NonNull ZIconFontTextView icon, @NonNull ZTextView subtitle1, @NonNull ZTextView subtitle2,
      @NonNull ZTextView title) {
    // The root doubles as the tip layout: bind passes the same ConstraintLayout for both rootView
    // and tip.
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TipItemBinding bind(@NonNull View rootView) {
    // Each step assigns id before its lookup, so when a null result breaks out of the labeled
    // block, id holds the view that was missing.
    int id;
    missingId: {
      id = R.id.bottom_barrier;
      // Several lookups, such as the barriers, only require that the view exists; a missing one
      // still fails the bind.
      Barrier bottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarrier == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException.
      ConstraintLayout tip = (ConstraintLayout) rootView;

      id = R.id.end_barrier;
      Barrier endBarrier = ViewBindings.findChildViewById(rootView, id);
      if (endBarrier == null) {
        break missingId;
      }

      id = R.id.icon;
      ZIconFontTextView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon_container;
      LinearLayout iconContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconContainer == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      ZLottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.start_barrier;
      Barrier startBarrier = ViewBindings.findChildViewById(rootView, id);
      if (startBarrier == null) {
        break missingId;
      }

      id = R.id.subtitle1;
      ZTextView subtitle1 = ViewBindings.findChildViewById(rootView, id);
      if (subtitle1 == null) {
        break missingId;
      }

      id = R.id.subtitle2;
      ZTextView subtitle2 = ViewBindings.findChildViewById(rootView, id);
      if (subtitle2 == null) {
        break missingId;
      }

      id = R.id.tip1;
      ZTag tip1 = ViewBindings.findChildViewById(rootView, id);
      if (tip1 == null) {
        break missingId;
      }

      id = R.id.title;
      ZTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_barrier;
      Barrier topBarrier = ViewBindings.findChildViewById(rootView, id);
      if (topBarrier == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view.
      return new TipItemBinding(tip, tip, icon, subtitle1, subtitle2, title);
    }
    // getResourceName gives the package:type/entry form, e.g. a missing title view yields a
    // message ending in its package name followed by :id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
