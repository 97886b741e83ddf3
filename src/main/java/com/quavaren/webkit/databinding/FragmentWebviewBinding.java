/*
 * Binds the web view screen's FrameLayout root, its required ncv view and a second no-content view
 * into typed fields. inflate goes through bind, which requires only ncv and fails with its
 * resource name when it is absent. The second view is looked up by the constructor instead.
 */
package com.quavaren.webkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.application.zomato.district.R;
import com.application.zomato.eduikit.ncv.NoContentView;

/**
 * Views of the web view screen: the frame the fragment adds its WebView to, first, under the no-content view that shows the shimmer and errors while the page loads.
 */
public final class FragmentWebviewBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final NoContentView ncv;

    @NonNull
    public final NoContentView noContentView;

    public FragmentWebviewBinding(@NonNull FrameLayout rootView,
        @NonNull NoContentView ncv) {
        this.rootView = rootView;
        this.ncv = ncv;
        // Looked up here rather than in bind and not checked, so this field holds null when the
        // layout has no no_content_view child.
        this.noContentView = ViewBindings.findChildViewById(this.rootView, R.id.no_content_view);
    }

    @Override
    @NonNull
    public final FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Attached by hand only when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_webview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWebviewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before the search so the error path below can name it.
            id = R.id.ncv;
            NoContentView ncv = ViewBindings.findChildViewById(rootView, id);
            if (ncv == null) {
                break missingId;
            }

            // The root must be a FrameLayout for this cast to succeed.
            return new FragmentWebviewBinding((FrameLayout) rootView, ncv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
