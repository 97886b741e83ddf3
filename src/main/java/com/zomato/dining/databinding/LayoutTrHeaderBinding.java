/*
 * Gives typed access to the views of the layout_tr_header layout, either by inflating that layout
 * or by wrapping a root that is already inflated. Both inflate overloads end in bind, which looks
 * up each of the nine child views by id and builds the binding only after all of them are found.
 * So a binding never exists with one of its fields unset. The root itself must be a LinearLayout,
 * and getRoot hands it back for adding to a screen or list.
 */
package com.zomato.dining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.zomato.district.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.zomato.ui.atomiclib.atom.ZRoundedImageView;
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView;
import com.zomato.ui.atomiclib.utils.singleSnippet.SingleSnippetLayout;

/**
 * Views of the table booking page's header, under the names TrBookingFragment reads: the background
 * image, title and subtitle, the snippet with its own header, and the shimmers shown while it loads.
 */
public final class LayoutTrHeaderBinding implements ViewBinding {
    /**
     * The layout's root, returned by getRoot; the other nine fields are views found under it.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ZRoundedImageView image;

    @NonNull
    public final StaticTextView title;

    @NonNull
    public final StaticTextView subtitle;

    @NonNull
    public final LinearLayout snippetHeader;

    @NonNull
    public final StaticTextView snippetHeaderTitle;

    @NonNull
    public final StaticTextView snippetHeaderSubtitle;

    @NonNull
    public final SingleSnippetLayout snippet;

    @NonNull
    public final ShimmerFrameLayout shimmerViewTopContainer;

    @NonNull
    public final ShimmerFrameLayout shimmerViewBottomContainer;

    public LayoutTrHeaderBinding(@NonNull LinearLayout rootView,
        @NonNull ZRoundedImageView image,
        @NonNull StaticTextView title,
        @NonNull StaticTextView subtitle,
        @NonNull LinearLayout snippetHeader,
        @NonNull StaticTextView snippetHeaderTitle,
        @NonNull StaticTextView snippetHeaderSubtitle,
        @NonNull SingleSnippetLayout snippet,
        @NonNull ShimmerFrameLayout shimmerViewTopContainer,
        @NonNull ShimmerFrameLayout shimmerViewBottomContainer) {
        this.rootView = rootView;
        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
        this.snippetHeader = snippetHeader;
        this.snippetHeaderTitle = snippetHeaderTitle;
        this.snippetHeaderSubtitle = snippetHeaderSubtitle;
        this.snippet = snippet;
        this.shimmerViewTopContainer = shimmerViewTopContainer;
        this.shimmerViewBottomContainer = shimmerViewBottomContainer;
    }

    @Override
    @NonNull
    public final LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTrHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTrHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so that the inflater can build layout params for the root.
        // Attaching is left to the next step, so the root is added at most once.
        View root = inflater.inflate(R.layout.layout_tr_header, parent, false);
        // When attachToParent is true the parent must be non-null, because it is dereferenced
        // here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTrHeaderBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id in id before searching. A break therefore leaves id naming the
        // first view found missing, in the order listed, and the later lookups are not tried.
        missingId: {
            id = R.id.image;
            // findChildViewById returns null rather than throwing when no view under the root has
            // the id, and the null checks rely on that.
            ZRoundedImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.title;
            StaticTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.subtitle;
            StaticTextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.snippet_header;
            LinearLayout snippetHeader = ViewBindings.findChildViewById(rootView, id);
            if (snippetHeader == null) {
                break missingId;
            }

            id = R.id.snippet_header_title;
            StaticTextView snippetHeaderTitle = ViewBindings.findChildViewById(rootView, id);
            if (snippetHeaderTitle == null) {
                break missingId;
            }

            id = R.id.snippet_header_subtitle;
            StaticTextView snippetHeaderSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (snippetHeaderSubtitle == null) {
                break missingId;
            }

            id = R.id.snippet;
            SingleSnippetLayout snippet = ViewBindings.findChildViewById(rootView, id);
            if (snippet == null) {
                break missingId;
            }

            id = R.id.shimmer_view_top_container;
            ShimmerFrameLayout shimmerViewTopContainer = ViewBindings.findChildViewById(rootView, id);
            if (shimmerViewTopContainer == null) {
                break missingId;
            }

            id = R.id.shimmer_view_bottom_container;
            ShimmerFrameLayout shimmerViewBottomContainer = ViewBindings.findChildViewById(rootView, id);
            if (shimmerViewBottomContainer == null) {
                break missingId;
            }

            // Reached only when all nine views were found. The cast throws ClassCastException if
            // the root is not a LinearLayout.
            return new LayoutTrHeaderBinding((LinearLayout) rootView, image, title, subtitle, snippetHeader, snippetHeaderTitle, snippetHeaderSubtitle, snippet, shimmerViewTopContainer, shimmerViewBottomContainer);
        }
        // getResourceName turns the numeric id into its package:id/entry name, such as one ending
        // in id/snippet_header, so the exception names the missing view readably.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
