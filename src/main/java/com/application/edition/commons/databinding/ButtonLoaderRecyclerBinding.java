/*
 * View binding for the button-loader recycler layout, rooted at a ConstraintLayout. bind requires
 * eight children, checked in a fixed order, and builds the binding from them. The constructor
 * separately looks up five more ids that bind never checks. inflate creates the layout, attaches
 * it to a parent if asked, and then delegates to bind. A missing required child ends bind with a
 * NullPointerException naming that id.
 */
package com.application.edition.commons.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.application.zomato.district.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.application.zomato.eduikit.ncv.NoContentView;
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader;
import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView;
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.zomato.ui.atomiclib.atom.ZButton;

public final class ButtonLoaderRecyclerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ZIconFontTextView iconView;
    @NonNull
    public final NoContentView noContentView;
    @NonNull
    public final ZButtonWithLoader primaryButton;
    @NonNull
    public final ZTouchInterceptRecyclerView recyclerView;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ZButtonWithLoader secondaryButton;
    @NonNull
    public final StaticTextView subtitleText;
    @NonNull
    public final StaticTextView titleText;

    /**
     * contentContainer, ctaButton, footerContainer, loaderButton and rv are looked up in the
     * constructor, so inflate and bind succeed even if these ids are absent; any such field then
     * holds null.
     */
    @NonNull
    public final ConstraintLayout contentContainer;
    @NonNull
    public final ZButton ctaButton;
    @NonNull
    public final LinearLayout footerContainer;
    @NonNull
    public final ZButtonWithLoader loaderButton;
    @NonNull
    public final RecyclerView rv;

    /**
     * Parameter order differs from field order; bind passes the views in the order it finds them.
     */
    public ButtonLoaderRecyclerBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout contentLayout, @NonNull ZButtonWithLoader primaryButton, @NonNull ZButtonWithLoader secondaryButton, @NonNull ZIconFontTextView iconView, @NonNull NoContentView noContentView, @NonNull ZTouchInterceptRecyclerView recyclerView, @NonNull StaticTextView titleText, @NonNull StaticTextView subtitleText) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.iconView = iconView;
        this.noContentView = noContentView;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        // These lookups search from rootView, so a view already bound above can also be returned
        // here if it carries one of these ids.
        this.contentContainer = ViewBindings.findChildViewById(this.rootView, R.id.content_container);
        this.ctaButton = ViewBindings.findChildViewById(this.rootView, R.id.cta_button);
        this.footerContainer = ViewBindings.findChildViewById(this.rootView, R.id.footer_container);
        this.loaderButton = ViewBindings.findChildViewById(this.rootView, R.id.loader_button);
        this.rv = ViewBindings.findChildViewById(this.rootView, R.id.rv);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ButtonLoaderRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no parent layout params and is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ButtonLoaderRecyclerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag takes layout params from parent without adding the view; the explicit
        // addView below does the attaching.
        View root = inflater.inflate(R.layout.button_loader_recycler, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ButtonLoaderRecyclerBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before every lookup, so on a break it still holds the id that failed;
        // later views are not searched.
        missingId: {
            id = R.id.content_layout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.primary_button;
            ZButtonWithLoader primaryButton = ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }

            // The resource id is R.id.secondaryButton, written as it stands in the layout.
            id = R.id.secondaryButton;
            ZButtonWithLoader secondaryButton = ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) {
                break missingId;
            }

            id = R.id.icon_view;
            ZIconFontTextView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.no_content_view;
            NoContentView noContentView = ViewBindings.findChildViewById(rootView, id);
            if (noContentView == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            ZTouchInterceptRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.title_text;
            StaticTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.subtitle_text;
            StaticTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout, or ClassCastException is
            // thrown.
            return new ButtonLoaderRecyclerBinding((ConstraintLayout) rootView, contentLayout, primaryButton, secondaryButton, iconView, noContentView, recyclerView, titleText, subtitleText);
        }
        // The resource name of the failing id is placed after the fixed prefix in the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
