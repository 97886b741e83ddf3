/*
 * Gives typed access to the eighteen child views of the layout_res_page_header_details layout,
 * whose root is a LinearLayout. The inflate overloads inflate that layout, add it to a parent only
 * when asked, and pass the root to bind. bind looks up every child by id in a fixed order and
 * hands them, with the root, to the private constructor. Every instance therefore comes from bind
 * and has no null field. A missing view ends binding at once with a NullPointerException naming
 * the first id not found, so a layout edit that drops or renames a view fails on first inflation
 * rather than later.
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
import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.ZTextView;
import com.zomato.ui.lib.snippets.ZImageTagView;

/**
 * Text part of the restaurant page header: title, subtitle, info row, bottom tag, the block
 * container on the right and the row of three bottom tags (each with title, spacer and icon).
 */
public final class LayoutResPageHeaderDetailsBinding implements ViewBinding {
    /**
     * The inflated layout root. bind casts it to LinearLayout, so the layout's top element must be
     * a LinearLayout or binding fails with a ClassCastException.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ZTextView title;

    @NonNull
    public final ZTextView subtitle;

    @NonNull
    public final LinearLayout infoContainer;

    @NonNull
    public final ZTextView infoContainerTitle;

    @NonNull
    public final ZIconFontTextView infoContainerIcon;

    @NonNull
    public final ZImageTagView bottomTag;

    @NonNull
    public final LinearLayout rightContainerView;

    @NonNull
    public final LinearLayout topView;

    @NonNull
    public final ZTextView topTextView;

    @NonNull
    public final ZIconFontTextView titleIconView;

    @NonNull
    public final LinearLayout bottomView;

    @NonNull
    public final ZTextView topSubtitleTextView1;

    @NonNull
    public final ZTextView topSubtitleTextView2;

    @NonNull
    public final LinearLayout llBottomTags;

    /**
     * tag1, tag2 and tag3 are looked up from the root, not from llBottomTags, so the lookup
     * succeeds wherever they sit under the root.
     */
    @NonNull
    public final LinearLayout tag1;

    @NonNull
    public final LinearLayout tag2;

    @NonNull
    public final LinearLayout tag3;

    /**
     * Typed as a plain View, so a view of any type carrying this id satisfies the lookup.
     */
    @NonNull
    public final View dummySpace;

    /**
     * Private, and only bind calls it, after every lookup has succeeded, so each field holds a
     * found view.
     */
    private LayoutResPageHeaderDetailsBinding(@NonNull LinearLayout rootView,
        @NonNull ZTextView title,
        @NonNull ZTextView subtitle,
        @NonNull LinearLayout infoContainer,
        @NonNull ZTextView infoContainerTitle,
        @NonNull ZIconFontTextView infoContainerIcon,
        @NonNull ZImageTagView bottomTag,
        @NonNull LinearLayout rightContainerView,
        @NonNull LinearLayout topView,
        @NonNull ZTextView topTextView,
        @NonNull ZIconFontTextView titleIconView,
        @NonNull LinearLayout bottomView,
        @NonNull ZTextView topSubtitleTextView1,
        @NonNull ZTextView topSubtitleTextView2,
        @NonNull LinearLayout llBottomTags,
        @NonNull LinearLayout tag1,
        @NonNull LinearLayout tag2,
        @NonNull LinearLayout tag3,
        @NonNull View dummySpace) {
        this.rootView = rootView;
        this.title = title;
        this.subtitle = subtitle;
        this.infoContainer = infoContainer;
        this.infoContainerTitle = infoContainerTitle;
        this.infoContainerIcon = infoContainerIcon;
        this.bottomTag = bottomTag;
        this.rightContainerView = rightContainerView;
        this.topView = topView;
        this.topTextView = topTextView;
        this.titleIconView = titleIconView;
        this.bottomView = bottomView;
        this.topSubtitleTextView1 = topSubtitleTextView1;
        this.topSubtitleTextView2 = topSubtitleTextView2;
        this.llBottomTags = llBottomTags;
        this.tag1 = tag1;
        this.tag2 = tag2;
        this.tag3 = tag3;
        this.dummySpace = dummySpace;
    }

    /**
     * Returns the same root instance bind received, narrowed to LinearLayout through a covariant
     * return.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is not attached and gets no layout params from a
     * container; the caller places it.
     */
    @NonNull
    public static LayoutResPageHeaderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutResPageHeaderDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // False is always passed here and attaching is done by hand below, so inflate returns the
        // layout's own root rather than parent; a given parent still supplies layout params for
        // that root.
        View root = inflater.inflate(R.layout.layout_res_page_header_details, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws a
        // NullPointerException; with false, parent may be null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Runs each lookup inside the labeled block. Any miss jumps past the return to the error path
     * below, with id still holding the id that failed.
     */
    @NonNull
    public static LayoutResPageHeaderDetailsBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it holds the id of the view that was not found.
        int id;
        missingId: {
            id = R.id.title;
            // findChildViewById searches rootView's descendants and yields null when no view has
            // this id. Its generic result is cast at assignment, so a view of another type with
            // this id throws a ClassCastException.
            ZTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.subtitle;
            ZTextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.info_container;
            LinearLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
            if (infoContainer == null) {
                break missingId;
            }

            id = R.id.info_container_title;
            ZTextView infoContainerTitle = ViewBindings.findChildViewById(rootView, id);
            if (infoContainerTitle == null) {
                break missingId;
            }

            id = R.id.info_container_icon;
            ZIconFontTextView infoContainerIcon = ViewBindings.findChildViewById(rootView, id);
            if (infoContainerIcon == null) {
                break missingId;
            }

            id = R.id.bottom_tag;
            ZImageTagView bottomTag = ViewBindings.findChildViewById(rootView, id);
            if (bottomTag == null) {
                break missingId;
            }

            id = R.id.rightContainerView;
            LinearLayout rightContainerView = ViewBindings.findChildViewById(rootView, id);
            if (rightContainerView == null) {
                break missingId;
            }

            id = R.id.topView;
            LinearLayout topView = ViewBindings.findChildViewById(rootView, id);
            if (topView == null) {
                break missingId;
            }

            id = R.id.topTextView;
            ZTextView topTextView = ViewBindings.findChildViewById(rootView, id);
            if (topTextView == null) {
                break missingId;
            }

            id = R.id.titleIconView;
            ZIconFontTextView titleIconView = ViewBindings.findChildViewById(rootView, id);
            if (titleIconView == null) {
                break missingId;
            }

            id = R.id.bottomView;
            LinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
            if (bottomView == null) {
                break missingId;
            }

            id = R.id.topSubtitleTextView1;
            ZTextView topSubtitleTextView1 = ViewBindings.findChildViewById(rootView, id);
            if (topSubtitleTextView1 == null) {
                break missingId;
            }

            id = R.id.topSubtitleTextView2;
            ZTextView topSubtitleTextView2 = ViewBindings.findChildViewById(rootView, id);
            if (topSubtitleTextView2 == null) {
                break missingId;
            }

            id = R.id.ll_bottom_tags;
            LinearLayout llBottomTags = ViewBindings.findChildViewById(rootView, id);
            if (llBottomTags == null) {
                break missingId;
            }

            id = R.id.tag1;
            LinearLayout tag1 = ViewBindings.findChildViewById(rootView, id);
            if (tag1 == null) {
                break missingId;
            }

            id = R.id.tag2;
            LinearLayout tag2 = ViewBindings.findChildViewById(rootView, id);
            if (tag2 == null) {
                break missingId;
            }

            id = R.id.tag3;
            LinearLayout tag3 = ViewBindings.findChildViewById(rootView, id);
            if (tag3 == null) {
                break missingId;
            }

            id = R.id.dummy_space;
            View dummySpace = ViewBindings.findChildViewById(rootView, id);
            if (dummySpace == null) {
                break missingId;
            }

            // Reached only when all eighteen lookups succeeded.
            return new LayoutResPageHeaderDetailsBinding((LinearLayout) rootView, title, subtitle, infoContainer, infoContainerTitle, infoContainerIcon, bottomTag, rightContainerView, topView, topTextView, titleIconView, bottomView, topSubtitleTextView1, topSubtitleTextView2, llBottomTags, tag1, tag2, tag3, dummySpace);
        }
        // Example: if title and subtitle are found but info_container is absent, id equals
        // R.id.info_container here and the message ends with that id's full resource name. Later
        // views are never checked, so only the first missing one is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
