/*
 * View binding for overlay_button_list. inflate builds the layout and passes its root to bind,
 * which looks up the button, overlay and RecyclerView under the root FrameLayout and stores them
 * in final fields. Nothing is observed or updated afterwards; callers use getRoot to place the
 * layout.
 */
package com.zomato.library.mediakit.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.application.zomato.district.R;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zomato.ui.android.overlay.NitroOverlay;
import com.zomato.ui.atomiclib.atom.ZUKButton;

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
    return this.rootLayout;
  }

    @NonNull
    public static OverlayButtonListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so nothing is attached and parent layout params are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OverlayButtonListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached so the returned view is its own root, then
        // added by hand; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.overlay_button_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OverlayButtonListBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup jump to the error path with id still holding
        // that view's id; lookups run button, overlay, recycler_view, so only the first missing
        // one is reported.
        missingId: {
            id = R.id.button;
            ZUKButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.overlay;
            NitroOverlay overlay = ViewBindings.findChildViewById(rootView, id);
            if (overlay == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root must be a FrameLayout; any other root type fails this cast.
            return new OverlayButtonListBinding((FrameLayout) rootView, button, overlay, recyclerView);
        }
        // getResourceName turns the numeric id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
