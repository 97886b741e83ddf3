/*
 * Inflates the type 51 card's layout into a parent and gathers its eleven named child views into
 * one object. inflate adds the layout's children directly to the parent and then calls bind on
 * that parent; bind looks up each view by id in a fixed order and builds the binding only when all
 * of them are found. Otherwise it throws a NullPointerException naming the first id it could not
 * find. The binding's root is whatever view bind received, so after inflate it is the parent
 * itself.
 */
package com.zomato.ui.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.zomato.district.R;
import com.google.android.flexbox.FlexboxLayout;
import com.zomato.ui.atomiclib.atom.ZButton;
import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.ZRoundedImageView;
import com.zomato.ui.atomiclib.atom.ZTextView;

/**
 * Views of the v2 image text type 51 card, under the names ImageTextV2Type51Snippet reads: the
 * event row (image, title, subtitle, icon, tags, button) and the dummy row below it. The layout is
 * a merge, inflated straight into the card.
 */
public final class LayoutV2ImageTextSnippetType51Binding implements ViewBinding {
    /**
     * The view bind searched; getRoot hands it back, so callers must not assume it is a view the
     * binding created.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ZRoundedImageView ivEventImage;

    @NonNull
    public final ZTextView tvTitle;

    @NonNull
    public final ZTextView tvSubtitle;

    @NonNull
    public final ZIconFontTextView iftvLeft;

    @NonNull
    public final FlexboxLayout textTagsContainer;

    @NonNull
    public final ZButton button;

    @NonNull
    public final ZRoundedImageView ivDummyEventImage;

    @NonNull
    public final ZTextView tvDummyTitle;

    @NonNull
    public final ZTextView tvDummySubtitle;

    @NonNull
    public final FlexboxLayout dummyTextTagsContainer;

    @NonNull
    public final ZButton dummyButton;

    private LayoutV2ImageTextSnippetType51Binding(@NonNull View rootView,
        @NonNull ZRoundedImageView ivEventImage,
        @NonNull ZTextView tvTitle,
        @NonNull ZTextView tvSubtitle,
        @NonNull ZIconFontTextView iftvLeft,
        @NonNull FlexboxLayout textTagsContainer,
        @NonNull ZButton button,
        @NonNull ZRoundedImageView ivDummyEventImage,
        @NonNull ZTextView tvDummyTitle,
        @NonNull ZTextView tvDummySubtitle,
        @NonNull FlexboxLayout dummyTextTagsContainer,
        @NonNull ZButton dummyButton) {
        this.rootView = rootView;
        this.ivEventImage = ivEventImage;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.iftvLeft = iftvLeft;
        this.textTagsContainer = textTagsContainer;
        this.button = button;
        this.ivDummyEventImage = ivDummyEventImage;
        this.tvDummyTitle = tvDummyTitle;
        this.tvDummySubtitle = tvDummySubtitle;
        this.dummyTextTagsContainer = dummyTextTagsContainer;
        this.dummyButton = dummyButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutV2ImageTextSnippetType51Binding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The layout has no root view of its own, so its children need a parent to attach to; a
        // null parent fails here, before anything is inflated.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root, the two-argument inflate attaches the inflated children to parent,
        // so they become direct children of parent rather than of a new view.
        inflater.inflate(R.layout.layout_v2_image_text_snippet_type_51, parent);
        // The views now live under parent, so parent is the root that bind searches.
        return bind(parent);
    }

    @NonNull
    public static LayoutV2ImageTextSnippetType51Binding bind(@NonNull View rootView) {
        // Holds the id currently being looked up, so after a break it still names the view that
        // was missing.
        int id;
        // Each lookup leaves this labelled block on its first null result; returning from inside
        // it means all views were found. When several views are missing, the lookup order decides
        // which id is reported: iv_event_image first and dummy_button last.
        missingId: {
            id = R.id.iv_event_image;
            // findChildViewById searches the descendants of rootView for the id and returns null
            // when none matches.
            ZRoundedImageView ivEventImage = ViewBindings.findChildViewById(rootView, id);
            if (ivEventImage == null) {
                break missingId;
            }

            id = R.id.tv_title;
            ZTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_subtitle;
            ZTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle == null) {
                break missingId;
            }

            id = R.id.iftv_left;
            ZIconFontTextView iftvLeft = ViewBindings.findChildViewById(rootView, id);
            if (iftvLeft == null) {
                break missingId;
            }

            id = R.id.text_tags_container;
            FlexboxLayout textTagsContainer = ViewBindings.findChildViewById(rootView, id);
            if (textTagsContainer == null) {
                break missingId;
            }

            id = R.id.button;
            ZButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.iv_dummy_event_image;
            ZRoundedImageView ivDummyEventImage = ViewBindings.findChildViewById(rootView, id);
            if (ivDummyEventImage == null) {
                break missingId;
            }

            id = R.id.tv_dummy_title;
            ZTextView tvDummyTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDummyTitle == null) {
                break missingId;
            }

            id = R.id.tv_dummy_subtitle;
            ZTextView tvDummySubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDummySubtitle == null) {
                break missingId;
            }

            id = R.id.dummy_text_tags_container;
            FlexboxLayout dummyTextTagsContainer = ViewBindings.findChildViewById(rootView, id);
            if (dummyTextTagsContainer == null) {
                break missingId;
            }

            id = R.id.dummy_button;
            ZButton dummyButton = ViewBindings.findChildViewById(rootView, id);
            if (dummyButton == null) {
                break missingId;
            }

            // Reached only after all eleven lookups returned a view.
            return new LayoutV2ImageTextSnippetType51Binding(rootView, ivEventImage, tvTitle, tvSubtitle, iftvLeft, textTagsContainer, button, ivDummyEventImage, tvDummyTitle, tvDummySubtitle, dummyTextTagsContainer, dummyButton);
        }
        // getResourceName turns the missing id into its package:id/name form, so the message names
        // the view rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here keeps a half-bound card from reaching the snippet that reads these fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
