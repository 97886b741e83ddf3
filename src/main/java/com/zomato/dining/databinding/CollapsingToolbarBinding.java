/*
 * Binds the views of the fragment_respage_v2 layout to typed fields. inflate creates the layout
 * and hands its root to bind, which looks up each required id under the root in a fixed order and
 * wraps included layouts in their own binding classes. Only when every lookup succeeds does bind
 * call the private constructor, which copies each reference into a final field. The first id not
 * found stops the lookups and ends in a NullPointerException naming that resource, so a binding
 * object never exists with a required view absent.
 */
package com.zomato.dining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.application.zomato.district.R;
import com.application.zomato.eduikit.tabsnippet.type3.DTTabSnippetType3VH;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zomato.android.zcommons.overlay.BaseNitroOverlay;
import com.zomato.ui.atomiclib.atom.ZMultiLineButton;

/**
 * Binding for a CoordinatorLayout root. headerSection, bodySection and footerSection are nested
 * bindings rather than views, so reach their views through those objects.
 * appBar and appbar are the page's one app bar.
 */
public final class CollapsingToolbarBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    /**
     * Found under R.id.overlay; it is the first id bind checks, so a layout without it fails
     * before any other lookup runs.
     */
    @NonNull
    public final BaseNitroOverlay overlay;

    /**
     * A Space from R.id.spacer; it is still a required view, so the layout cannot drop it without
     * bind failing.
     */
    @NonNull
    public final Space spacer;

    @NonNull
    public final FrameLayout bottomFrame;

    @NonNull
    public final LinearLayout bottomBar;

    @NonNull
    public final FrameLayout leftFrame;

    @NonNull
    public final FrameLayout rightFrame;

    @NonNull
    public final FrameLayout topFrame;

    @NonNull
    public final FrameLayout contentFrame;

    /**
     * Matched by the snake_case id primary_button, while the next button uses the camelCase id
     * secondaryButton; renaming either id in the layout XML means renaming it in bind as well.
     */
    @NonNull
    public final ZMultiLineButton primaryButton;

    @NonNull
    public final ZMultiLineButton secondaryButton;

    /**
     * Bound from R.id.collapsingToolbar, another camelCase id among mostly snake_case ones.
     */
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final LinearLayout headerRow;

    /**
     * Built by passing the view found under R.id.header_section to SnippetImageBinding.bind;
     * bodySection and footerSection are built the same way from body_section and footer_section.
     */
    @NonNull
    public final SnippetImageBinding headerSection;

    @NonNull
    public final OverflowIndicatorPagerBinding bodySection;

    @NonNull
    public final ToolbarActionBinding footerSection;

    /**
     * Despite the name, a LayoutResPageToolbarBinding wrapping the view under R.id.toolbar, not a
     * Toolbar widget.
     */
    @NonNull
    public final LayoutResPageToolbarBinding toolbar;

    /**
     * Found under R.id.appbar; bind passes this one local in both the eighteenth and the last
     * constructor positions, and appBar has no lookup of its own.
     */
    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final FrameLayout bottomContainer;

    /**
     * Button found under R.id.button1_container; button2Container is bound the same way from
     * button2_container, and both are required.
     */
    @NonNull
    public final ZMultiLineButton button1Container;

    @NonNull
    public final ZMultiLineButton button2Container;

    @NonNull
    public final LinearLayout buttonsContainer;

    /**
     * LayoutResPageCollapsedHeaderBinding built from the view under R.id.collapsed_header.
     */
    @NonNull
    public final LayoutResPageCollapsedHeaderBinding collapsedHeader;

    @NonNull
    public final ConstraintLayout contentContainer;

    /**
     * Held as a plain View, so bind checks only that R.id.divider_view exists, whatever its class.
     */
    @NonNull
    public final View dividerView;

    /**
     * LayoutResPageHeaderBinding from R.id.header; headerMedia, headerDetails and headerIcons
     * below are three more wrapped includes, each from its own id.
     */
    @NonNull
    public final LayoutResPageHeaderBinding header;

    @NonNull
    public final FrameLayout headerContainer;

    @NonNull
    public final LayoutResPageHeaderMediaBinding headerMedia;

    @NonNull
    public final LayoutResPageHeaderDetailsBinding headerDetails;

    @NonNull
    public final LayoutResPageHeaderIconsBinding headerIcons;

    /**
     * ProgressBar from R.id.loader_view; loadingOverlay next is a plain View and so passes the
     * check whatever its class.
     */
    @NonNull
    public final ProgressBar loaderView;

    @NonNull
    public final View loadingOverlay;

    @NonNull
    public final FrameLayout ncvContainer;

    /**
     * A second BaseNitroOverlay, looked up under R.id.nitro_overlay, a different id from the one
     * bound into overlay.
     */
    @NonNull
    public final BaseNitroOverlay nitroOverlay;

    @NonNull
    public final FrameLayout recyclerViewContainer;

    @NonNull
    public final FrameLayout shimmerContainer;

    @NonNull
    public final FrameLayout snackbarContainer;

    /**
     * LayoutResPageStickyBannerBinding, the last of the ten wrapped includes that bind builds.
     */
    @NonNull
    public final LayoutResPageStickyBannerBinding stickyBannerLayout;

    /**
     * DTTabSnippetType3VH view found under R.id.tabs, the final lookup in bind.
     */
    @NonNull
    public final DTTabSnippetType3VH tabs;

    @NonNull
    public final AppBarLayout appBar;

    /**
     * Private, so bind is the only way to create a binding and every field has passed its lookup;
     * argument order follows field declaration order.
     */
    private CollapsingToolbarBinding(@NonNull CoordinatorLayout rootView,
        @NonNull BaseNitroOverlay overlay,
        @NonNull Space spacer,
        @NonNull FrameLayout bottomFrame,
        @NonNull LinearLayout bottomBar,
        @NonNull FrameLayout leftFrame,
        @NonNull FrameLayout rightFrame,
        @NonNull FrameLayout topFrame,
        @NonNull FrameLayout contentFrame,
        @NonNull ZMultiLineButton primaryButton,
        @NonNull ZMultiLineButton secondaryButton,
        @NonNull CollapsingToolbarLayout collapsingToolbar,
        @NonNull LinearLayout headerRow,
        @NonNull SnippetImageBinding headerSection,
        @NonNull OverflowIndicatorPagerBinding bodySection,
        @NonNull ToolbarActionBinding footerSection,
        @NonNull LayoutResPageToolbarBinding toolbar,
        @NonNull AppBarLayout appbar,
        @NonNull FrameLayout bottomContainer,
        @NonNull ZMultiLineButton button1Container,
        @NonNull ZMultiLineButton button2Container,
        @NonNull LinearLayout buttonsContainer,
        @NonNull LayoutResPageCollapsedHeaderBinding collapsedHeader,
        @NonNull ConstraintLayout contentContainer,
        @NonNull View dividerView,
        @NonNull LayoutResPageHeaderBinding header,
        @NonNull FrameLayout headerContainer,
        @NonNull LayoutResPageHeaderMediaBinding headerMedia,
        @NonNull LayoutResPageHeaderDetailsBinding headerDetails,
        @NonNull LayoutResPageHeaderIconsBinding headerIcons,
        @NonNull ProgressBar loaderView,
        @NonNull View loadingOverlay,
        @NonNull FrameLayout ncvContainer,
        @NonNull BaseNitroOverlay nitroOverlay,
        @NonNull FrameLayout recyclerViewContainer,
        @NonNull FrameLayout shimmerContainer,
        @NonNull FrameLayout snackbarContainer,
        @NonNull LayoutResPageStickyBannerBinding stickyBannerLayout,
        @NonNull DTTabSnippetType3VH tabs,
        @NonNull AppBarLayout appBar) {
        this.rootView = rootView;
        this.overlay = overlay;
        this.spacer = spacer;
        this.bottomFrame = bottomFrame;
        this.bottomBar = bottomBar;
        this.leftFrame = leftFrame;
        this.rightFrame = rightFrame;
        this.topFrame = topFrame;
        this.contentFrame = contentFrame;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.collapsingToolbar = collapsingToolbar;
        this.headerRow = headerRow;
        this.headerSection = headerSection;
        this.bodySection = bodySection;
        this.footerSection = footerSection;
        this.toolbar = toolbar;
        this.appbar = appbar;
        this.bottomContainer = bottomContainer;
        this.button1Container = button1Container;
        this.button2Container = button2Container;
        this.buttonsContainer = buttonsContainer;
        this.collapsedHeader = collapsedHeader;
        this.contentContainer = contentContainer;
        this.dividerView = dividerView;
        this.header = header;
        this.headerContainer = headerContainer;
        this.headerMedia = headerMedia;
        this.headerDetails = headerDetails;
        this.headerIcons = headerIcons;
        this.loaderView = loaderView;
        this.loadingOverlay = loadingOverlay;
        this.ncvContainer = ncvContainer;
        this.nitroOverlay = nitroOverlay;
        this.recyclerViewContainer = recyclerViewContainer;
        this.shimmerContainer = shimmerContainer;
        this.snackbarContainer = snackbarContainer;
        this.stickyBannerLayout = stickyBannerLayout;
        this.tabs = tabs;
        this.appBar = appBar;
    }

    /**
     * Covariant override that returns the CoordinatorLayout root, so callers need no cast.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so layout attributes on the root element are not turned into
     * LayoutParams until the caller adds the view to a container.
     */
    @NonNull
    public static CollapsingToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CollapsingToolbarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false and adds the root afterwards, so bind receives the
        // layout root rather than the parent, while the parent still supplies the root's
        // LayoutParams.
        View root = inflater.inflate(R.layout.fragment_respage_v2, parent, false);
        // attachToParent true needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CollapsingToolbarBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so when a lookup fails the break leaves it naming that
        // view for the error message.
        int id;
        // Any break jumps past the return to the error lines after the block; the block only ends
        // normally through its return.
        missingId: {
            id = R.id.overlay;
            // findChildViewById searches the hierarchy under rootView; a null result means the id
            // is absent from what was inflated.
            BaseNitroOverlay overlay = ViewBindings.findChildViewById(rootView, id);
            if (overlay == null) {
                break missingId;
            }

            id = R.id.spacer;
            // Each typed local casts the generic lookup result, so a view of another class under
            // this id throws ClassCastException here instead of the missing-view error.
            Space spacer = ViewBindings.findChildViewById(rootView, id);
            if (spacer == null) {
                break missingId;
            }

            id = R.id.bottom_frame;
            FrameLayout bottomFrame = ViewBindings.findChildViewById(rootView, id);
            if (bottomFrame == null) {
                break missingId;
            }

            id = R.id.bottom_bar;
            LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
            if (bottomBar == null) {
                break missingId;
            }

            id = R.id.left_frame;
            FrameLayout leftFrame = ViewBindings.findChildViewById(rootView, id);
            if (leftFrame == null) {
                break missingId;
            }

            id = R.id.right_frame;
            FrameLayout rightFrame = ViewBindings.findChildViewById(rootView, id);
            if (rightFrame == null) {
                break missingId;
            }

            id = R.id.top_frame;
            FrameLayout topFrame = ViewBindings.findChildViewById(rootView, id);
            if (topFrame == null) {
                break missingId;
            }

            id = R.id.content_frame;
            FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
            if (contentFrame == null) {
                break missingId;
            }

            id = R.id.primary_button;
            ZMultiLineButton primaryButton = ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }

            id = R.id.secondaryButton;
            ZMultiLineButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) {
                break missingId;
            }

            id = R.id.collapsingToolbar;
            CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbar == null) {
                break missingId;
            }

            id = R.id.header_row;
            LinearLayout headerRow = ViewBindings.findChildViewById(rootView, id);
            if (headerRow == null) {
                break missingId;
            }

            id = R.id.header_section;
            // Included layouts are fetched as plain View, checked, then wrapped at once by their
            // binding's bind before the next id is looked up; the wrapper, not the view, is what
            // the constructor receives.
            View headerSection = ViewBindings.findChildViewById(rootView, id);
            if (headerSection == null) {
                break missingId;
            }
            SnippetImageBinding binding_headerSection = SnippetImageBinding.bind(headerSection);

            id = R.id.body_section;
            View bodySection = ViewBindings.findChildViewById(rootView, id);
            if (bodySection == null) {
                break missingId;
            }
            OverflowIndicatorPagerBinding binding_bodySection = OverflowIndicatorPagerBinding.bind(bodySection);

            id = R.id.footer_section;
            View footerSection = ViewBindings.findChildViewById(rootView, id);
            if (footerSection == null) {
                break missingId;
            }
            ToolbarActionBinding binding_footerSection = ToolbarActionBinding.bind(footerSection);

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            LayoutResPageToolbarBinding binding_toolbar = LayoutResPageToolbarBinding.bind(toolbar);

            // The one lookup behind both app bar fields; if R.id.appbar is absent the failure is
            // reported here for both.
            id = R.id.appbar;
            AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.bottom_container;
            FrameLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
            if (bottomContainer == null) {
                break missingId;
            }

            id = R.id.button1_container;
            ZMultiLineButton button1Container = ViewBindings.findChildViewById(rootView, id);
            if (button1Container == null) {
                break missingId;
            }

            id = R.id.button2_container;
            ZMultiLineButton button2Container = ViewBindings.findChildViewById(rootView, id);
            if (button2Container == null) {
                break missingId;
            }

            id = R.id.buttons_container;
            LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
            if (buttonsContainer == null) {
                break missingId;
            }

            id = R.id.collapsed_header;
            View collapsedHeader = ViewBindings.findChildViewById(rootView, id);
            if (collapsedHeader == null) {
                break missingId;
            }
            LayoutResPageCollapsedHeaderBinding binding_collapsedHeader = LayoutResPageCollapsedHeaderBinding.bind(collapsedHeader);

            id = R.id.content_container;
            ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.divider_view;
            // Only existence is checked, since the local's type is View.
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            id = R.id.header;
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            LayoutResPageHeaderBinding binding_header = LayoutResPageHeaderBinding.bind(header);

            id = R.id.header_container;
            FrameLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
            if (headerContainer == null) {
                break missingId;
            }

            id = R.id.header_media;
            View headerMedia = ViewBindings.findChildViewById(rootView, id);
            if (headerMedia == null) {
                break missingId;
            }
            LayoutResPageHeaderMediaBinding binding_headerMedia = LayoutResPageHeaderMediaBinding.bind(headerMedia);

            id = R.id.header_details;
            View headerDetails = ViewBindings.findChildViewById(rootView, id);
            if (headerDetails == null) {
                break missingId;
            }
            LayoutResPageHeaderDetailsBinding binding_headerDetails = LayoutResPageHeaderDetailsBinding.bind(headerDetails);

            id = R.id.header_icons;
            View headerIcons = ViewBindings.findChildViewById(rootView, id);
            if (headerIcons == null) {
                break missingId;
            }
            LayoutResPageHeaderIconsBinding binding_headerIcons = LayoutResPageHeaderIconsBinding.bind(headerIcons);

            id = R.id.loader_view;
            ProgressBar loaderView = ViewBindings.findChildViewById(rootView, id);
            if (loaderView == null) {
                break missingId;
            }

            id = R.id.loading_overlay;
            View loadingOverlay = ViewBindings.findChildViewById(rootView, id);
            if (loadingOverlay == null) {
                break missingId;
            }

            id = R.id.ncv_container;
            FrameLayout ncvContainer = ViewBindings.findChildViewById(rootView, id);
            if (ncvContainer == null) {
                break missingId;
            }

            id = R.id.nitro_overlay;
            // Looked up separately from overlay, so a layout that has overlay but lacks
            // nitro_overlay still fails here.
            BaseNitroOverlay nitroOverlay = ViewBindings.findChildViewById(rootView, id);
            if (nitroOverlay == null) {
                break missingId;
            }

            id = R.id.recycler_view_container;
            FrameLayout recyclerViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewContainer == null) {
                break missingId;
            }

            id = R.id.shimmer_container;
            FrameLayout shimmerContainer = ViewBindings.findChildViewById(rootView, id);
            if (shimmerContainer == null) {
                break missingId;
            }

            id = R.id.snackbar_container;
            FrameLayout snackbarContainer = ViewBindings.findChildViewById(rootView, id);
            if (snackbarContainer == null) {
                break missingId;
            }

            id = R.id.sticky_banner_layout;
            View stickyBannerLayout = ViewBindings.findChildViewById(rootView, id);
            if (stickyBannerLayout == null) {
                break missingId;
            }
            LayoutResPageStickyBannerBinding binding_stickyBannerLayout = LayoutResPageStickyBannerBinding.bind(stickyBannerLayout);

            id = R.id.tabs;
            // Last check; reaching the return means all 38 lookups succeeded and all ten includes
            // were wrapped.
            DTTabSnippetType3VH tabs = ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) {
                break missingId;
            }

            // The cast to CoordinatorLayout happens only after every lookup passes; a root of
            // another class throws ClassCastException here rather than the missing-view error.
            return new CollapsingToolbarBinding((CoordinatorLayout) rootView, overlay, spacer, bottomFrame, bottomBar, leftFrame, rightFrame, topFrame, contentFrame, primaryButton, secondaryButton, collapsingToolbar, headerRow, binding_headerSection, binding_bodySection, binding_footerSection, binding_toolbar, appbar, bottomContainer, button1Container, button2Container, buttonsContainer, binding_collapsedHeader, contentContainer, dividerView, binding_header, headerContainer, binding_headerMedia, binding_headerDetails, binding_headerIcons, loaderView, loadingOverlay, ncvContainer, nitroOverlay, recyclerViewContainer, shimmerContainer, snackbarContainer, binding_stickyBannerLayout, tabs, appbar);
        }
        // getResourceName gives the full package:type/entry name of the failed id, ending in
        // id/spacer when spacer is the first view not found.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown even though nothing was dereferenced, so code handling
        // a missing view must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
