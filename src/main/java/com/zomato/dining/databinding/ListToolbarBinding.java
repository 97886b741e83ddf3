/*
 * Binds the fragment_tr_booking_sdk layout to typed fields. inflate creates the layout and hands
 * its root to bind, which checks thirty-four ids in a fixed order and wraps eight included layouts
 * in their own binding classes. Only when every lookup succeeds does bind call the private
 * constructor; the first id not found ends in a NullPointerException naming that resource. Four
 * fields reuse values already bound, so the thirty-nine fields rest on the root plus thirty-four
 * lookups.
 */
package com.zomato.dining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.application.zomato.district.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zomato.android.zcommons.overlay.BaseNitroOverlay;
import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.ZMultiLineButton;
import com.zomato.ui.atomiclib.atom.ZTextView;
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView;

/**
 * Binding of the table booking page (a CoordinatorLayout root). appBar, appBarLayout and appbar
 * are the page's one app bar, recyclerView and rvTrBooking its one list; coordinatorLayout is the
 * root itself.
 */
public final class ListToolbarBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final ZMultiLineButton actionButton;

    @NonNull
    public final LinearLayout infoRow;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    /**
     * Not a view but a SectionHeaderBinding built from the view under R.id.bottomSheet, a
     * camelCase id among mostly snake_case ones.
     */
    @NonNull
    public final SectionHeaderBinding bottomSheet;

    /**
     * ImageTripleSnippetBinding wrapping the view under R.id.empty_state.
     */
    @NonNull
    public final ImageTripleSnippetBinding emptyState;

    @NonNull
    public final BaseNitroOverlay overlay;

    /**
     * A second CoordinatorLayout found by R.id.nested_container, distinct from the root.
     */
    @NonNull
    public final CoordinatorLayout nestedContainer;

    @NonNull
    public final ZTouchInterceptRecyclerView recyclerView;

    @NonNull
    public final FrameLayout footerFrame;

    /**
     * AppCompat Toolbar under R.id.toolbar; toolbarContainer, toolbarArrowBack, toolbarTitle and
     * toolbarSubTitle are separate lookups with ids of their own.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final FrameLayout toolbarContainer;

    @NonNull
    public final ZIconFontTextView backIcon;

    @NonNull
    public final ZTextView subtitleText;

    @NonNull
    public final ZTextView titleText;

    /**
     * ShimmerSnippetBinding built from the view under R.id.status_view, not the view itself.
     */
    @NonNull
    public final ShimmerSnippetBinding statusView;

    /**
     * IncludeTabBarBinding around the view under R.id.tab_bar.
     */
    @NonNull
    public final IncludeTabBarBinding tabBar;

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final ZMultiLineButton bottomButton;

    @NonNull
    public final FrameLayout bottomContainer;

    @NonNull
    public final ConstraintLayout contentContainer;

    /**
     * Held as a plain View, so bind accepts a view of any class under R.id.databil_consent_cv.
     */
    @NonNull
    public final View databilConsentCv;

    /**
     * LayoutEdTrHeaderBinding from R.id.ed_header; header below is a LayoutTrHeaderBinding from
     * R.id.header, and both are required.
     */
    @NonNull
    public final LayoutEdTrHeaderBinding edHeader;

    @NonNull
    public final LayoutTrHeaderBinding header;

    @NonNull
    public final FrameLayout headerContainer;

    @NonNull
    public final LinearLayout headerLayout;

    /**
     * A second BaseNitroOverlay from R.id.nitro_overlay, a different id from overlay.
     */
    @NonNull
    public final BaseNitroOverlay nitroOverlay;

    @NonNull
    public final FrameLayout overlayContainer;

    @NonNull
    public final FrameLayout shimmerContainer;

    @NonNull
    public final ZIconFontTextView toolbarArrowBack;

    /**
     * Bound from the camelCase id toolbarSubTitle while toolbarTitle uses toolbar_title; a rename
     * in the layout must follow each spelling.
     */
    @NonNull
    public final ZTextView toolbarSubTitle;

    @NonNull
    public final ZTextView toolbarTitle;

    /**
     * LayoutTrAerobarBinding from R.id.tr_aerobar; trAerobarV2 wraps R.id.tr_aerobar_v2 with its
     * own binding class, and both must be present.
     */
    @NonNull
    public final LayoutTrAerobarBinding trAerobar;

    @NonNull
    public final LayoutTrAerobarV2Binding trAerobarV2;

    /**
     * Set from the appbar lookup, as is appBarLayout; neither has a check of its own.
     */
    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final ZTouchInterceptRecyclerView rvTrBooking;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    /**
     * Private, so only bind builds the binding; arguments arrive in field declaration order.
     */
    private ListToolbarBinding(@NonNull CoordinatorLayout rootView,
        @NonNull FrameLayout contentFrame,
        @NonNull ZMultiLineButton actionButton,
        @NonNull LinearLayout infoRow,
        @NonNull CollapsingToolbarLayout collapsingToolbar,
        @NonNull SectionHeaderBinding bottomSheet,
        @NonNull ImageTripleSnippetBinding emptyState,
        @NonNull BaseNitroOverlay overlay,
        @NonNull CoordinatorLayout nestedContainer,
        @NonNull ZTouchInterceptRecyclerView recyclerView,
        @NonNull FrameLayout footerFrame,
        @NonNull Toolbar toolbar,
        @NonNull FrameLayout toolbarContainer,
        @NonNull ZIconFontTextView backIcon,
        @NonNull ZTextView subtitleText,
        @NonNull ZTextView titleText,
        @NonNull ShimmerSnippetBinding statusView,
        @NonNull IncludeTabBarBinding tabBar,
        @NonNull AppBarLayout appbar,
        @NonNull ZMultiLineButton bottomButton,
        @NonNull FrameLayout bottomContainer,
        @NonNull ConstraintLayout contentContainer,
        @NonNull View databilConsentCv,
        @NonNull LayoutEdTrHeaderBinding edHeader,
        @NonNull LayoutTrHeaderBinding header,
        @NonNull FrameLayout headerContainer,
        @NonNull LinearLayout headerLayout,
        @NonNull BaseNitroOverlay nitroOverlay,
        @NonNull FrameLayout overlayContainer,
        @NonNull FrameLayout shimmerContainer,
        @NonNull ZIconFontTextView toolbarArrowBack,
        @NonNull ZTextView toolbarSubTitle,
        @NonNull ZTextView toolbarTitle,
        @NonNull LayoutTrAerobarBinding trAerobar,
        @NonNull LayoutTrAerobarV2Binding trAerobarV2,
        @NonNull AppBarLayout appBar,
        @NonNull AppBarLayout appBarLayout,
        @NonNull ZTouchInterceptRecyclerView rvTrBooking,
        @NonNull CoordinatorLayout coordinatorLayout) {
        this.rootView = rootView;
        this.contentFrame = contentFrame;
        this.actionButton = actionButton;
        this.infoRow = infoRow;
        this.collapsingToolbar = collapsingToolbar;
        this.bottomSheet = bottomSheet;
        this.emptyState = emptyState;
        this.overlay = overlay;
        this.nestedContainer = nestedContainer;
        this.recyclerView = recyclerView;
        this.footerFrame = footerFrame;
        this.toolbar = toolbar;
        this.toolbarContainer = toolbarContainer;
        this.backIcon = backIcon;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.statusView = statusView;
        this.tabBar = tabBar;
        this.appbar = appbar;
        this.bottomButton = bottomButton;
        this.bottomContainer = bottomContainer;
        this.contentContainer = contentContainer;
        this.databilConsentCv = databilConsentCv;
        this.edHeader = edHeader;
        this.header = header;
        this.headerContainer = headerContainer;
        this.headerLayout = headerLayout;
        this.nitroOverlay = nitroOverlay;
        this.overlayContainer = overlayContainer;
        this.shimmerContainer = shimmerContainer;
        this.toolbarArrowBack = toolbarArrowBack;
        this.toolbarSubTitle = toolbarSubTitle;
        this.toolbarTitle = toolbarTitle;
        this.trAerobar = trAerobar;
        this.trAerobarV2 = trAerobarV2;
        this.appBar = appBar;
        this.appBarLayout = appBarLayout;
        this.rvTrBooking = rvTrBooking;
        this.coordinatorLayout = coordinatorLayout;
    }

    /**
     * Returns the CoordinatorLayout root, the same object bind stores in coordinatorLayout.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so root layout attributes are not turned into
     * LayoutParams.
     */
    @NonNull
    public static ListToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListToolbarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false and adds the root afterwards, so bind always receives the
        // layout root while the parent still supplies LayoutParams.
        View root = inflater.inflate(R.layout.fragment_tr_booking_sdk, parent, false);
        // attachToParent true with a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListToolbarBinding bind(@NonNull View rootView) {
        // id is set before each lookup so a failed check leaves it naming that view.
        int id;
        // A break from any check skips the return and reaches the error lines after the block.
        missingId: {
            id = R.id.content_frame;
            // Each typed local casts the lookup result, so a wrong class under an id throws
            // ClassCastException during bind instead of the missing-view error.
            FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
            if (contentFrame == null) {
                break missingId;
            }

            id = R.id.action_button;
            ZMultiLineButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.info_row;
            LinearLayout infoRow = ViewBindings.findChildViewById(rootView, id);
            if (infoRow == null) {
                break missingId;
            }

            id = R.id.collapsingToolbar;
            CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbar == null) {
                break missingId;
            }

            id = R.id.bottomSheet;
            // Included layouts are fetched as View, checked, then wrapped at once by their
            // binding's bind before the next lookup.
            View bottomSheet = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheet == null) {
                break missingId;
            }
            SectionHeaderBinding binding_bottomSheet = SectionHeaderBinding.bind(bottomSheet);

            id = R.id.empty_state;
            View emptyState = ViewBindings.findChildViewById(rootView, id);
            if (emptyState == null) {
                break missingId;
            }
            ImageTripleSnippetBinding binding_emptyState = ImageTripleSnippetBinding.bind(emptyState);

            id = R.id.overlay;
            BaseNitroOverlay overlay = ViewBindings.findChildViewById(rootView, id);
            if (overlay == null) {
                break missingId;
            }

            id = R.id.nested_container;
            CoordinatorLayout nestedContainer = ViewBindings.findChildViewById(rootView, id);
            if (nestedContainer == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            ZTouchInterceptRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.footer_frame;
            FrameLayout footerFrame = ViewBindings.findChildViewById(rootView, id);
            if (footerFrame == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbar_container;
            FrameLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
            if (toolbarContainer == null) {
                break missingId;
            }

            id = R.id.back_icon;
            ZIconFontTextView backIcon = ViewBindings.findChildViewById(rootView, id);
            if (backIcon == null) {
                break missingId;
            }

            id = R.id.subtitle_text;
            ZTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.title_text;
            ZTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.status_view;
            View statusView = ViewBindings.findChildViewById(rootView, id);
            if (statusView == null) {
                break missingId;
            }
            ShimmerSnippetBinding binding_statusView = ShimmerSnippetBinding.bind(statusView);

            id = R.id.tab_bar;
            View tabBar = ViewBindings.findChildViewById(rootView, id);
            if (tabBar == null) {
                break missingId;
            }
            IncludeTabBarBinding binding_tabBar = IncludeTabBarBinding.bind(tabBar);

            id = R.id.appbar;
            // One lookup feeds appbar, appBar and appBarLayout, so an absent R.id.appbar fails
            // here for all three.
            AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.bottom_button;
            ZMultiLineButton bottomButton = ViewBindings.findChildViewById(rootView, id);
            if (bottomButton == null) {
                break missingId;
            }

            id = R.id.bottom_container;
            FrameLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
            if (bottomContainer == null) {
                break missingId;
            }

            id = R.id.content_container;
            ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.databil_consent_cv;
            View databilConsentCv = ViewBindings.findChildViewById(rootView, id);
            if (databilConsentCv == null) {
                break missingId;
            }

            id = R.id.ed_header;
            View edHeader = ViewBindings.findChildViewById(rootView, id);
            if (edHeader == null) {
                break missingId;
            }
            LayoutEdTrHeaderBinding binding_edHeader = LayoutEdTrHeaderBinding.bind(edHeader);

            id = R.id.header;
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            LayoutTrHeaderBinding binding_header = LayoutTrHeaderBinding.bind(header);

            id = R.id.header_container;
            FrameLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
            if (headerContainer == null) {
                break missingId;
            }

            id = R.id.header_layout;
            LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.nitro_overlay;
            BaseNitroOverlay nitroOverlay = ViewBindings.findChildViewById(rootView, id);
            if (nitroOverlay == null) {
                break missingId;
            }

            id = R.id.overlay_container;
            FrameLayout overlayContainer = ViewBindings.findChildViewById(rootView, id);
            if (overlayContainer == null) {
                break missingId;
            }

            id = R.id.shimmer_container;
            FrameLayout shimmerContainer = ViewBindings.findChildViewById(rootView, id);
            if (shimmerContainer == null) {
                break missingId;
            }

            id = R.id.toolbar_arrow_back;
            ZIconFontTextView toolbarArrowBack = ViewBindings.findChildViewById(rootView, id);
            if (toolbarArrowBack == null) {
                break missingId;
            }

            id = R.id.toolbarSubTitle;
            ZTextView toolbarSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarSubTitle == null) {
                break missingId;
            }

            id = R.id.toolbar_title;
            ZTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }

            id = R.id.tr_aerobar;
            View trAerobar = ViewBindings.findChildViewById(rootView, id);
            if (trAerobar == null) {
                break missingId;
            }
            LayoutTrAerobarBinding binding_trAerobar = LayoutTrAerobarBinding.bind(trAerobar);

            id = R.id.tr_aerobar_v2;
            // Last check; reaching the return below means all thirty-four lookups passed and all
            // eight includes were wrapped.
            View trAerobarV2 = ViewBindings.findChildViewById(rootView, id);
            if (trAerobarV2 == null) {
                break missingId;
            }
            LayoutTrAerobarV2Binding binding_trAerobarV2 = LayoutTrAerobarV2Binding.bind(trAerobarV2);

            // recyclerView and rootView are each passed twice and appbar three times; the rootView
            // casts to CoordinatorLayout throw ClassCastException if the root has another class.
            return new ListToolbarBinding((CoordinatorLayout) rootView, contentFrame, actionButton, infoRow, collapsingToolbar, binding_bottomSheet, binding_emptyState, overlay, nestedContainer, recyclerView, footerFrame, toolbar, toolbarContainer, backIcon, subtitleText, titleText, binding_statusView, binding_tabBar, appbar, bottomButton, bottomContainer, contentContainer, databilConsentCv, binding_edHeader, binding_header, headerContainer, headerLayout, nitroOverlay, overlayContainer, shimmerContainer, toolbarArrowBack, toolbarSubTitle, toolbarTitle, binding_trAerobar, binding_trAerobarV2, appbar, appbar, recyclerView, (CoordinatorLayout) rootView);
        }
        // getResourceName gives the failed id in package:id/name form, ending in id/toolbar when
        // the toolbar is the first view not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
