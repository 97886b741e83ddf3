/*
 * Inflates the gallery screen's layout, or wraps one already inflated, and keeps its views in
 * typed fields. inflate builds the tree from activity_z_gallery_v2 and hands its root to bind,
 * which requires the fragment container and throws if it is absent.
 */
package com.zomato.dining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.application.zomato.district.R;

/**
 * Views of the gallery screen: the container its gallery fragment is added to.
 */
public final class ActivityZGalleryV2Binding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout fragmentContainer;

    public ActivityZGalleryV2Binding(@NonNull FrameLayout rootView, @NonNull FrameLayout fragmentContainer) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    @NonNull
    public final FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityZGalleryV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityZGalleryV2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params that suit it.
        // Attaching happens by hand below, so attachToParent set to true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_z_gallery_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityZGalleryV2Binding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this block skips the return and goes to the throw. At that point id
        // still holds the id that was not found.
        missingId: {
            id = R.id.fragment_container;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            // The cast expects the layout's root to be a FrameLayout; any other root type fails
            // here with a ClassCastException.
            return new ActivityZGalleryV2Binding((FrameLayout) rootView, fragmentContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
