/*
 * Binds the reviews page's layout, R.layout.activity_reviews, to one field per view id: the
 * restaurant toolbar with its back arrow, image and name; the header with its image, icon, title,
 * subtitle and search bar; the image and animation views of the header and background; the snippet
 * list and content area; and the bottom button row. inflate builds the view tree and hands it to
 * bind, which looks up each view by id under the root and returns a binding only when every view
 * is found. Two of the views are included layouts and get nested bindings of their own.
 */
package com.zomato.reviewsFeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView;
import com.zomato.ui.atomiclib.atom.ZButton;
import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.ZRoundedImageView;
import com.zomato.ui.atomiclib.atom.ZTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.application.zomato.district.R;

public final class ActivityReviewsBinding implements ViewBinding {

    /**
     * The view inflate produced, which getRoot returns; bind casts it to CoordinatorLayout, so a
     * layout with another root type fails there with a ClassCastException.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * The same object as rootView: bind passes the root for both and makes no lookup for this one.
     */
    @NonNull
    public final CoordinatorLayout rootLayout;

    @NonNull
    public final Toolbar toolbarRestaurant;

    @NonNull
    public final ZIconFontTextView toolbarArrowBack;

    @NonNull
    public final ZRoundedImageView titleImage;

    @NonNull
    public final ZTextView restaurantNameToolbar;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final ZRoundedImageView headerImageView;

    @NonNull
    public final ZIconFontTextView iconFontView;

    @NonNull
    public final ZTextView titleText;

    @NonNull
    public final ZTextView subtitleText;

    @NonNull
    public final ZTextView searchBar;

    /**
     * The header and the background each get a container, an image view and an animation view; the
     * binding exposes all of them and changes none of their visibility.
     */
    @NonNull
    public final FrameLayout headerContainer;

    @NonNull
    public final ZRoundedImageView headerImage;

    @NonNull
    public final ZLottieAnimationView headerLottie;

    @NonNull
    public final ZRoundedImageView topImage;

    @NonNull
    public final LinearLayout snippetContainer;

    /**
     * Typed as a ConstraintLayout here, although the picker's binding reads the same id name,
     * content_view, as a RecyclerView: each binding types the view after the layout it binds.
     */
    @NonNull
    public final ConstraintLayout contentView;

    @NonNull
    public final FrameLayout bgContainer;

    @NonNull
    public final ZRoundedImageView bgImage;

    @NonNull
    public final ZLottieAnimationView bgLottie;

    @NonNull
    public final ConstraintLayout contentContainer;

    /**
     * The snippet list is bound as an AppBarLayout, so callers get that type rather than a list
     * view.
     */
    @NonNull
    public final AppBarLayout snippetList;

    /**
     * A plain View: bind only checks that the id exists and assigns it with no narrower type.
     */
    @NonNull
    public final View footerView;

    @NonNull
    public final LinearLayout llButtons;

    @NonNull
    public final FrameLayout bottomButtonParent;

    @NonNull
    public final ZButton bottomButton;

    /**
     * The binding of an included layout: views inside the include are reached through this object,
     * not as fields of this class.
     */
    @NonNull
    public final LayoutReviewNavigationButtonsBinding navigationButtons;

    /**
     * The binding of the sections bar included from the restaurant kit; its class lives in that
     * module's binding package, so it is written with its full name.
     */
    @NonNull
    public final com.zomato.restaurantkit.databinding.ResPageSectionsBinding resInfoBar;

    /**
     * Private: instances come only from bind, after every lookup has succeeded, so none of these
     * fields is null.
     */
    private ActivityReviewsBinding(@NonNull CoordinatorLayout rootView, @NonNull CoordinatorLayout rootLayout, @NonNull Toolbar toolbarRestaurant, @NonNull ZIconFontTextView toolbarArrowBack, @NonNull ZRoundedImageView titleImage, @NonNull ZTextView restaurantNameToolbar, @NonNull ConstraintLayout headerLayout, @NonNull ZRoundedImageView headerImageView, @NonNull ZIconFontTextView iconFontView, @NonNull ZTextView titleText, @NonNull ZTextView subtitleText, @NonNull ZTextView searchBar, @NonNull FrameLayout headerContainer, @NonNull ZRoundedImageView headerImage, @NonNull ZLottieAnimationView headerLottie, @NonNull ZRoundedImageView topImage, @NonNull LinearLayout snippetContainer, @NonNull ConstraintLayout contentView, @NonNull FrameLayout bgContainer, @NonNull ZRoundedImageView bgImage, @NonNull ZLottieAnimationView bgLottie, @NonNull ConstraintLayout contentContainer, @NonNull AppBarLayout snippetList, @NonNull View footerView, @NonNull LinearLayout llButtons, @NonNull FrameLayout bottomButtonParent, @NonNull ZButton bottomButton, @NonNull LayoutReviewNavigationButtonsBinding navigationButtons, @NonNull com.zomato.restaurantkit.databinding.ResPageSectionsBinding resInfoBar) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.toolbarRestaurant = toolbarRestaurant;
        this.toolbarArrowBack = toolbarArrowBack;
        this.titleImage = titleImage;
        this.restaurantNameToolbar = restaurantNameToolbar;
        this.headerLayout = headerLayout;
        this.headerImageView = headerImageView;
        this.iconFontView = iconFontView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.searchBar = searchBar;
        this.headerContainer = headerContainer;
        this.headerImage = headerImage;
        this.headerLottie = headerLottie;
        this.topImage = topImage;
        this.snippetContainer = snippetContainer;
        this.contentView = contentView;
        this.bgContainer = bgContainer;
        this.bgImage = bgImage;
        this.bgLottie = bgLottie;
        this.contentContainer = contentContainer;
        this.snippetList = snippetList;
        this.footerView = footerView;
        this.llButtons = llButtons;
        this.bottomButtonParent = bottomButtonParent;
        this.bottomButton = bottomButton;
        this.navigationButtons = navigationButtons;
        this.resInfoBar = resInfoBar;
    }

    /**
     * The CoordinatorLayout at the root of the layout, the same object that rootLayout holds.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root gets no layout params from a parent; a caller that needs them
     * passes parent to the three-argument inflate.
     */
    @NonNull
    public static ActivityReviewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReviewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attachToRoot false and added by hand, so bind
        // receives the inflated root rather than the parent; parent must be non-null when
        // attachToParent is true, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.activity_reviews, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Fails fast: a layout missing any of the views below throws instead of returning a partial
     * binding.
     */
    @NonNull
    public static ActivityReviewsBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block turns each missing view into a break rather than a nested if: id is
        // set before every lookup, so on a break it still holds the id that failed, and the first
        // missing view in this order is the one reported.
        missingId: {
            id = R.id.toolbar_restaurant;
            Toolbar toolbarRestaurant = ViewBindings.findChildViewById(rootView, id);
            if (toolbarRestaurant == null) {
                break missingId;
            }
            id = R.id.toolbar_arrow_back;
            ZIconFontTextView toolbarArrowBack = ViewBindings.findChildViewById(rootView, id);
            if (toolbarArrowBack == null) {
                break missingId;
            }
            id = R.id.title_image;
            ZRoundedImageView titleImage = ViewBindings.findChildViewById(rootView, id);
            if (titleImage == null) {
                break missingId;
            }
            id = R.id.restaurant_name_toolbar;
            ZTextView restaurantNameToolbar = ViewBindings.findChildViewById(rootView, id);
            if (restaurantNameToolbar == null) {
                break missingId;
            }
            id = R.id.header_layout;
            ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }
            id = R.id.header_image_view;
            ZRoundedImageView headerImageView = ViewBindings.findChildViewById(rootView, id);
            if (headerImageView == null) {
                break missingId;
            }
            id = R.id.icon_font_view;
            ZIconFontTextView iconFontView = ViewBindings.findChildViewById(rootView, id);
            if (iconFontView == null) {
                break missingId;
            }
            id = R.id.title_text;
            ZTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.subtitle_text;
            ZTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }
            id = R.id.search_bar;
            ZTextView searchBar = ViewBindings.findChildViewById(rootView, id);
            if (searchBar == null) {
                break missingId;
            }
            id = R.id.header_container;
            FrameLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
            if (headerContainer == null) {
                break missingId;
            }
            id = R.id.header_image;
            ZRoundedImageView headerImage = ViewBindings.findChildViewById(rootView, id);
            if (headerImage == null) {
                break missingId;
            }
            id = R.id.header_lottie;
            ZLottieAnimationView headerLottie = ViewBindings.findChildViewById(rootView, id);
            if (headerLottie == null) {
                break missingId;
            }
            id = R.id.top_image;
            ZRoundedImageView topImage = ViewBindings.findChildViewById(rootView, id);
            if (topImage == null) {
                break missingId;
            }
            id = R.id.snippet_container;
            LinearLayout snippetContainer = ViewBindings.findChildViewById(rootView, id);
            if (snippetContainer == null) {
                break missingId;
            }
            id = R.id.content_view;
            ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }
            id = R.id.bg_container;
            FrameLayout bgContainer = ViewBindings.findChildViewById(rootView, id);
            if (bgContainer == null) {
                break missingId;
            }
            id = R.id.bg_image;
            ZRoundedImageView bgImage = ViewBindings.findChildViewById(rootView, id);
            if (bgImage == null) {
                break missingId;
            }
            id = R.id.bg_lottie;
            ZLottieAnimationView bgLottie = ViewBindings.findChildViewById(rootView, id);
            if (bgLottie == null) {
                break missingId;
            }
            id = R.id.content_container;
            ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }
            id = R.id.snippet_list;
            AppBarLayout snippetList = ViewBindings.findChildViewById(rootView, id);
            if (snippetList == null) {
                break missingId;
            }
            id = R.id.footer_view;
            View footerView = ViewBindings.findChildViewById(rootView, id);
            if (footerView == null) {
                break missingId;
            }
            id = R.id.ll_buttons;
            LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
            if (llButtons == null) {
                break missingId;
            }
            id = R.id.bottom_button_parent;
            FrameLayout bottomButtonParent = ViewBindings.findChildViewById(rootView, id);
            if (bottomButtonParent == null) {
                break missingId;
            }
            id = R.id.bottom_button;
            ZButton bottomButton = ViewBindings.findChildViewById(rootView, id);
            if (bottomButton == null) {
                break missingId;
            }
            // An include is first found as a plain View and only then handed to its own binding,
            // so a missing include is reported with this page's id.
            id = R.id.navigation_buttons;
            View navigationButtonsView = ViewBindings.findChildViewById(rootView, id);
            if (navigationButtonsView == null) {
                break missingId;
            }
            LayoutReviewNavigationButtonsBinding navigationButtons = LayoutReviewNavigationButtonsBinding.bind(navigationButtonsView);
            // The sections bar is found and bound the same way, through the restaurant-kit binding
            // class.
            id = R.id.res_info_bar;
            View resInfoBarView = ViewBindings.findChildViewById(rootView, id);
            if (resInfoBarView == null) {
                break missingId;
            }
            com.zomato.restaurantkit.databinding.ResPageSectionsBinding resInfoBar = com.zomato.restaurantkit.databinding.ResPageSectionsBinding.bind(resInfoBarView);
            // The root goes in twice, as rootView and as rootLayout, each cast to
            // CoordinatorLayout.
            return new ActivityReviewsBinding((CoordinatorLayout) rootView, (CoordinatorLayout) rootView, toolbarRestaurant, toolbarArrowBack, titleImage, restaurantNameToolbar, headerLayout, headerImageView, iconFontView, titleText, subtitleText, searchBar, headerContainer, headerImage, headerLottie, topImage, snippetContainer, contentView, bgContainer, bgImage, bgLottie, contentContainer, snippetList, footerView, llButtons, bottomButtonParent, bottomButton, navigationButtons, resInfoBar);
        }
        // Reached only through a break. For example, when header_lottie is absent, the lookups
        // stop after header_image, id still holds R.id.header_lottie, and the exception message
        // ends with the full resource name that getResourceName returns for it.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
