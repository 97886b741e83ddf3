/*
 * Binds the fragment_z_gallery_v2 layout to typed fields in two tiers. bind checks sixteen ids in
 * order and throws a NullPointerException naming the first one absent; the constructor then stores
 * those views and looks up nine more with no check. inflate builds the layout and passes its root
 * to bind, so both tiers run on each inflation.
 */
package com.zomato.dining.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.application.zomato.district.R;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zomato.android.zcommons.overlay.BaseNitroOverlay;
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView;
import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.ZMultiLineButton;
import com.zomato.ui.atomiclib.atom.ZProgressLoader;
import com.zomato.ui.atomiclib.atom.ZRoundedImageView;
import com.zomato.ui.atomiclib.atom.ZTextView;
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView;
import com.zomato.ui.atomiclib.molecules.VSearchBar;
import com.zomato.ui.atomiclib.utils.singleSnippet.SingleSnippetLayout;
import com.application.zomato.eduikit.tabsnippet.type3.DTTabSnippetType3VH;
import com.zomato.android.zcommons.nocontentview.NoContentView;

@SuppressWarnings("unused")
public final class FragmentZGalleryV2Binding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ZMultiLineButton actionButton;

    @NonNull
    public final ZIconFontTextView backIcon;

    @NonNull
    public final ZLottieAnimationView animation;

    /**
     * ConstraintLayout found under R.id.content_layout; as the first id bind checks, its absence
     * is the first failure reported.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final FrameLayout footerFrame;

    @NonNull
    public final StaticTextView footerText;

    @NonNull
    public final ZRoundedImageView imageView;

    @NonNull
    public final ZTextView titleText;

    /**
     * BaseNitroOverlay from R.id.overlay, a different id from the unchecked nitroOverlay field
     * below.
     */
    @NonNull
    public final BaseNitroOverlay overlay;

    /**
     * Required ViewPager2 from R.id.pager; photosViewpager below is a separate, unchecked lookup
     * typed only as View.
     */
    @NonNull
    public final ViewPager2 pager;

    @NonNull
    public final ZProgressLoader progressLoader;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final VSearchBar searchBar;

    @NonNull
    public final StaticTextView statusText;

    /**
     * Required SingleSnippetLayout from R.id.snippet_layout; singleSnippet and snippet below hold
     * the same class from other ids but are not checked.
     */
    @NonNull
    public final SingleSnippetLayout snippetLayout;

    /**
     * Filled by an unchecked constructor lookup, so it holds null when no view under rootView has
     * R.id.background despite the annotation.
     */
    @NonNull
    public final View background;
    @NonNull
    public final View bottomButton;
    /**
     * NoContentView from R.id.empty_view; like every field from background to tabs it can be null,
     * so callers meeting a layout without the id must test it first.
     */
    @NonNull
    public final NoContentView emptyView;
    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    public final BaseNitroOverlay nitroOverlay;
    @NonNull
    public final View photosViewpager;
    @NonNull
    public final SingleSnippetLayout singleSnippet;
    @NonNull
    public final SingleSnippetLayout snippet;
    /**
     * Last unchecked field; a view of another class than DTTabSnippetType3VH under R.id.tabs
     * throws ClassCastException in the constructor rather than leaving null.
     */
    @NonNull
    public final DTTabSnippetType3VH tabs;

    /**
     * Public, so calling it directly skips the sixteen required lookups while the nine extra
     * lookups still run against rootView; the parameter order is the one bind uses, not the field
     * order.
     */
    public FragmentZGalleryV2Binding(@NonNull final ConstraintLayout rootView,
                                     @NonNull final ConstraintLayout contentLayout,
                                     @NonNull final ZMultiLineButton actionButton,
                                     @NonNull final ZRoundedImageView imageView,
                                     @NonNull final ZProgressLoader progressLoader,
                                     @NonNull final ZLottieAnimationView animation,
                                     @NonNull final ZTextView titleText,
                                     @NonNull final BaseNitroOverlay overlay,
                                     @NonNull final FrameLayout contentFrame,
                                     @NonNull final ViewPager2 pager,
                                     @NonNull final VSearchBar searchBar,
                                     @NonNull final RecyclerView recyclerView,
                                     @NonNull final SingleSnippetLayout snippetLayout,
                                     @NonNull final StaticTextView footerText,
                                     @NonNull final FrameLayout footerFrame,
                                     @NonNull final StaticTextView statusText,
                                     @NonNull final ZIconFontTextView backIcon) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.actionButton = actionButton;
        this.imageView = imageView;
        this.progressLoader = progressLoader;
        this.animation = animation;
        this.titleText = titleText;
        this.overlay = overlay;
        this.contentFrame = contentFrame;
        this.pager = pager;
        this.searchBar = searchBar;
        this.recyclerView = recyclerView;
        this.snippetLayout = snippetLayout;
        this.footerText = footerText;
        this.footerFrame = footerFrame;
        this.statusText = statusText;
        this.backIcon = backIcon;
        // These nine lookups search under this.rootView, so the rootView assignment must come
        // before them; an absent id leaves the field null instead of failing.
        this.background = ViewBindings.findChildViewById(this.rootView, R.id.background);
        this.bottomButton = ViewBindings.findChildViewById(this.rootView, R.id.bottom_button);
        this.emptyView = ViewBindings.findChildViewById(this.rootView, R.id.empty_view);
        this.fragmentContainer = ViewBindings.findChildViewById(this.rootView, R.id.fragment_container);
        this.nitroOverlay = ViewBindings.findChildViewById(this.rootView, R.id.nitro_overlay);
        // Typed as View, so a view of any class under R.id.photos_viewpager is accepted.
        this.photosViewpager = ViewBindings.findChildViewById(this.rootView, R.id.photos_viewpager);
        this.singleSnippet = ViewBindings.findChildViewById(this.rootView, R.id.single_snippet);
        this.snippet = ViewBindings.findChildViewById(this.rootView, R.id.snippet);
        this.tabs = ViewBindings.findChildViewById(this.rootView, R.id.tabs);
    }

    /**
     * Returns the ConstraintLayout root, typed as View.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so root layout attributes are not turned into
     * LayoutParams here.
     */
    @NonNull
    public static FragmentZGalleryV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentZGalleryV2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies LayoutParams; the root is attached afterwards so
        // bind receives it, and a layout lacking a required id fails inside bind.
        View root = inflater.inflate(R.layout.fragment_z_gallery_v2, parent, false);
        // A true attachToParent with a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentZGalleryV2Binding bind(@NonNull View rootView) {
        // id tracks the resource under lookup so the error names the first absent one.
        int id;
        // A break from any check skips the return and reaches the error lines after the block.
        missingId: {
            id = R.id.content_layout;
            // The lookup result is cast to ConstraintLayout on assignment, so a view of another
            // class under this id throws ClassCastException instead of the missing-view error.
            final ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.action_button;
            final ZMultiLineButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.image_view;
            final ZRoundedImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.progress_loader;
            final ZProgressLoader progressLoader = ViewBindings.findChildViewById(rootView, id);
            if (progressLoader == null) {
                break missingId;
            }

            id = R.id.animation;
            final ZLottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
            if (animation == null) {
                break missingId;
            }

            id = R.id.title_text;
            final ZTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.overlay;
            final BaseNitroOverlay overlay = ViewBindings.findChildViewById(rootView, id);
            if (overlay == null) {
                break missingId;
            }

            id = R.id.content_frame;
            final FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
            if (contentFrame == null) {
                break missingId;
            }

            id = R.id.pager;
            final ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            id = R.id.search_bar;
            final VSearchBar searchBar = ViewBindings.findChildViewById(rootView, id);
            if (searchBar == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            final RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.snippet_layout;
            final SingleSnippetLayout snippetLayout = ViewBindings.findChildViewById(rootView, id);
            if (snippetLayout == null) {
                break missingId;
            }

            id = R.id.footer_text;
            final StaticTextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            id = R.id.footer_frame;
            final FrameLayout footerFrame = ViewBindings.findChildViewById(rootView, id);
            if (footerFrame == null) {
                break missingId;
            }

            id = R.id.status_text;
            final StaticTextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            // back_icon is the last of the sixteen required ids; a layout lacking both status_text
            // and back_icon reports status_text.
            id = R.id.back_icon;
            final ZIconFontTextView backIcon = ViewBindings.findChildViewById(rootView, id);
            if (backIcon == null) {
                break missingId;
            }

            // Only the sixteen checked views go to the constructor, in its parameter order;
            // rootView is cast to ConstraintLayout, which throws for any other root class.
            return new FragmentZGalleryV2Binding((ConstraintLayout) rootView, contentLayout, actionButton, imageView, progressLoader, animation, titleText, overlay, contentFrame, pager, searchBar, recyclerView, snippetLayout, footerText, footerFrame, statusText, backIcon);
        }
        // getResourceName turns the failing id into its package:id/name form for the message,
        // ending in id/pager when the pager is the first view not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
