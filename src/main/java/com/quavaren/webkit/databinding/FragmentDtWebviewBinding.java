/*
 * Binds the plain web page layout's root and its three required views into typed fields, either by
 * inflating the layout or by binding a view that already exists. Both inflate variants end in
 * bind, which looks every view up by id and fails at once if any is missing, so a built binding
 * never holds a missing view.
 */
package com.quavaren.webkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.application.zomato.district.R;
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView;
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView;

/**
 * Views of the plain web page screen: a header with the back icon and title, and the page's WebView.
 */
public final class FragmentDtWebviewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final StaticIconView backIcon;

    @NonNull
    public final StaticTextView title;

    @NonNull
    public final WebView webview;

    public FragmentDtWebviewBinding(@NonNull LinearLayout rootView,
        @NonNull StaticIconView backIcon,
        @NonNull StaticTextView title,
        @NonNull WebView webview) {
        this.rootView = rootView;
        this.backIcon = backIcon;
        this.title = title;
        this.webview = webview;
    }

    @Override
    @NonNull
    public final LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDtWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDtWebviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching and then added by hand when attachToParent is true, in which
        // case parent must not be null.
        View root = inflater.inflate(R.layout.fragment_dt_webview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDtWebviewBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so a break out of this block leaves id
        // naming the first view that was not found, and later views are not searched.
        missingId: {
            id = R.id.back_icon;
            StaticIconView backIcon = ViewBindings.findChildViewById(rootView, id);
            if (backIcon == null) {
                break missingId;
            }

            id = R.id.title;
            StaticTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.webview;
            WebView webview = ViewBindings.findChildViewById(rootView, id);
            if (webview == null) {
                break missingId;
            }

            // The layout's root must be a LinearLayout, or this cast throws.
            return new FragmentDtWebviewBinding((LinearLayout) rootView, backIcon, title, webview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message names the missing view by its full resource name, for example one ending in
        // id/webview.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
