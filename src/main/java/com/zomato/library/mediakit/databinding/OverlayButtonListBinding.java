package com.zomato.library.mediakit.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zomato.ui.android.overlay.NitroOverlay;
import com.zomato.ui.atomiclib.atom.ZUKButton;

/**
 * A view binding that only holds references to the root FrameLayout, its button, overlay and list.
 */
public final class OverlayButtonListBinding implements ViewBinding {
  @NonNull
  public final ZUKButton button;
  
  @NonNull
  public final NitroOverlay overlay;
  
  @NonNull
  public final RecyclerView recyclerView;
  
  @NonNull
  public final FrameLayout rootLayout;
  
  public OverlayButtonListBinding(@NonNull FrameLayout rootLayout, @NonNull ZUKButton button, @NonNull NitroOverlay overlay, @NonNull RecyclerView recyclerView) {
    this.rootLayout = rootLayout;
    this.button = button;
    this.overlay = overlay;
    this.recyclerView = recyclerView;
  }
  
  @Override
  @NonNull
  public final View getRoot() {
    // The root is the FrameLayout passed to the constructor, not any of the child views.
    return this.rootLayout;
  }
}
