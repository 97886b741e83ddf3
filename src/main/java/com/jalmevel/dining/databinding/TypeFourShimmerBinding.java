/*
 * Wraps the inflated type_four_shimmer layout; no child views are referenced by id, so the binding
 * holds only its root FrameLayout.
 */
package com.jalmevel.dining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.application.zomato.district.R;

/** View binding of type_four_shimmer (the loading placeholder shown until the stories arrive). */
public final class TypeFourShimmerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private TypeFourShimmerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TypeFourShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TypeFourShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by addView only on request; parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.type_four_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TypeFourShimmerBinding bind(@NonNull View rootView) {
    // With no child lookups to do, only the root is checked here, and the cast below throws unless
    // the root is a FrameLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new TypeFourShimmerBinding((FrameLayout) rootView);
  }
}
