package com.zomato.ui.lib.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Wraps a single FrameLayout that has no named children, and the root is the only reference this
 * binding holds.
 */
public final class ContainerBinding implements ViewBinding {

  @NonNull
  public final FrameLayout rootView;

  public ContainerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }
}
