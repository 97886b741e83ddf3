package com.zomato.ui.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zomato.ui.android.overlay.NitroOverlay;

/**
 * View binding for the lazily inflated recycler fragment: a frame holding the loading overlay and
 * the list. The fragment looks the views up itself and hands them in.
 */
public final class LazyRecyclerStubBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NitroOverlay overlay;

  @NonNull
  public final RecyclerView recyclerView;

  public LazyRecyclerStubBinding(@NonNull FrameLayout rootView, @NonNull NitroOverlay overlay,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.overlay = overlay;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
