/*
 * Holds typed references to the views of the address_header layout so callers reach them without
 * their own lookups. The inflate overloads build the view tree and hand its root to bind. bind
 * resolves thirty-three required children by id in a fixed order, casts the root to
 * ConstraintLayout and passes everything to the constructor. When a child is absent, bind stops at
 * that id and throws a NullPointerException naming the resource, so a binding returned from bind
 * or inflate never has a null field.
 */
package com.zomato.library.locations.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.application.zomato.district.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zomato.ui.android.imageViews.ZImageView;
import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.ZTextView;
import com.zomato.ui.atomiclib.atom.ZTriangle;
import com.zomato.ui.atomiclib.molecules.VSearchBar;
import com.zomato.ui.lib.atom.ripplePulse.RippleBackground;

public final class AddressHeaderBinding implements ViewBinding {
    /**
     * The layout's root, returned by getRoot; bind gets it by casting the view it was given, not
     * by an id lookup, so it has no entry in the missingId block.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final RippleBackground rippleBackground;
    @NonNull
    public final LinearLayout addressLayout;
    @NonNull
    public final ZTextView addressTitle;
    @NonNull
    public final LinearLayout addressSubtitleLayout;
    @NonNull
    public final ZTextView addressSubtitle;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final FrameLayout bottomContainer;
    @NonNull
    public final ZTextView bottomText;
    @NonNull
    public final LinearLayout changeLayout;
    @NonNull
    public final ZIconFontTextView changeIcon;
    @NonNull
    public final ZTextView changeText;
    @NonNull
    public final LinearLayout currentLocationLayout;
    @NonNull
    public final ZIconFontTextView currentLocationIcon;
    @NonNull
    public final ZTextView currentLocationText;
    @NonNull
    public final ZImageView image;
    @NonNull
    public final LinearLayout infoLayout;
    /**
     * A ConstraintLayout found by header_layout below the root; it is a separate view from
     * rootView even though both have the same class.
     */
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final LinearLayout labelLayout;
    @NonNull
    public final ZTextView labelText;
    @NonNull
    public final ZTextView messageText;
    @NonNull
    public final LinearLayout messageLayout;
    @NonNull
    public final FrameLayout pinContainer;
    @NonNull
    public final ZTextView pinText;
    @NonNull
    public final LinearLayout tooltipLayout;
    @NonNull
    public final ZTextView tooltipTitle;
    @NonNull
    public final ZTextView tooltipSubtitle;
    @NonNull
    public final VSearchBar searchBar;
    @NonNull
    public final LinearLayout searchLayout;
    @NonNull
    public final FrameLayout searchContainer;
    /**
     * Typed as plain View, so any view class registered under the separator id satisfies bind's
     * lookup.
     */
    @NonNull
    public final View separator;
    @NonNull
    public final ZIconFontTextView tooltipIcon;
    @NonNull
    public final ZTextView tooltipText;
    @NonNull
    public final ZTriangle tooltipArrow;

    /**
     * Stores each argument as given and checks none of them; when called from bind, every argument
     * has already been tested for null.
     */
    public AddressHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull RippleBackground rippleBackground, @NonNull LinearLayout addressLayout, @NonNull ZTextView addressTitle,
            @NonNull LinearLayout addressSubtitleLayout, @NonNull ZTextView addressSubtitle, @NonNull LinearLayout bottomLayout, @NonNull FrameLayout bottomContainer,
            @NonNull ZTextView bottomText, @NonNull LinearLayout changeLayout, @NonNull ZIconFontTextView changeIcon, @NonNull ZTextView changeText,
            @NonNull LinearLayout currentLocationLayout, @NonNull ZIconFontTextView currentLocationIcon, @NonNull ZTextView currentLocationText, @NonNull ZImageView image,
            @NonNull LinearLayout infoLayout, @NonNull ConstraintLayout headerLayout, @NonNull LinearLayout labelLayout, @NonNull ZTextView labelText,
            @NonNull ZTextView messageText, @NonNull LinearLayout messageLayout, @NonNull FrameLayout pinContainer,
            @NonNull ZTextView pinText, @NonNull LinearLayout tooltipLayout, @NonNull ZTextView tooltipTitle, @NonNull ZTextView tooltipSubtitle,
            @NonNull VSearchBar searchBar, @NonNull LinearLayout searchLayout, @NonNull FrameLayout searchContainer, @NonNull View separator,
            @NonNull ZIconFontTextView tooltipIcon, @NonNull ZTextView tooltipText, @NonNull ZTriangle tooltipArrow) {
        this.rootView = rootView;
        this.rippleBackground = rippleBackground;
        this.addressLayout = addressLayout;
        this.addressTitle = addressTitle;
        this.addressSubtitleLayout = addressSubtitleLayout;
        this.addressSubtitle = addressSubtitle;
        this.bottomLayout = bottomLayout;
        this.bottomContainer = bottomContainer;
        this.bottomText = bottomText;
        this.changeLayout = changeLayout;
        this.changeIcon = changeIcon;
        this.changeText = changeText;
        this.currentLocationLayout = currentLocationLayout;
        this.currentLocationIcon = currentLocationIcon;
        this.currentLocationText = currentLocationText;
        this.image = image;
        this.infoLayout = infoLayout;
        this.headerLayout = headerLayout;
        this.labelLayout = labelLayout;
        this.labelText = labelText;
        this.messageText = messageText;
        this.messageLayout = messageLayout;
        this.pinContainer = pinContainer;
        this.pinText = pinText;
        this.tooltipLayout = tooltipLayout;
        this.tooltipTitle = tooltipTitle;
        this.tooltipSubtitle = tooltipSubtitle;
        this.searchBar = searchBar;
        this.searchLayout = searchLayout;
        this.searchContainer = searchContainer;
        this.separator = separator;
        this.tooltipIcon = tooltipIcon;
        this.tooltipText = tooltipText;
        this.tooltipArrow = tooltipArrow;
    }

    /**
     * Returns the ConstraintLayout that bind cast from its argument, which is the top of the
     * inflated address_header tree.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Gives a detached tree: no parent supplies layout params and nothing is attached, so the
     * caller must add getRoot to a container.
     */
    @NonNull
    public static AddressHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always passes false to LayoutInflater, so the new root is returned rather than parent;
     * parent, if given, only supplies layout params. When attachToParent is true the root is added
     * here with addView, which requires parent to be non-null.
     */
    @NonNull
    public static AddressHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.address_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind receives the inflated root, not parent, so its lookups search only this layout's
        // tree.
        return bind(root);
    }

    /**
     * Checks the children in declaration order and returns only when all are present. Example: if
     * address_title is missing, ripple_background and address_layout are found, id still holds
     * address_title at the break, and the exception message names that resource.
     */
    @NonNull
    public static AddressHeaderBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so the code after it still knows which lookup failed.
        int id;
        missingId: {
            id = R.id.ripple_background;
            // ViewBindings.findChildViewById searches rootView's children and their descendants,
            // not rootView itself, and returns null when no view has the id. The assignment casts
            // the result, so a view of another class under that id throws ClassCastException
            // instead.
            RippleBackground rippleBackground = ViewBindings.findChildViewById(rootView, id);
            if (rippleBackground == null) {
                // break leaves the whole missingId block, skipping every later lookup and the
                // return.
                break missingId;
            }

            id = R.id.address_layout;
            LinearLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
            if (addressLayout == null) {
                break missingId;
            }

            id = R.id.address_title;
            ZTextView addressTitle = ViewBindings.findChildViewById(rootView, id);
            if (addressTitle == null) {
                break missingId;
            }

            id = R.id.address_subtitle_layout;
            LinearLayout addressSubtitleLayout = ViewBindings.findChildViewById(rootView, id);
            if (addressSubtitleLayout == null) {
                break missingId;
            }

            id = R.id.address_subtitle;
            ZTextView addressSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (addressSubtitle == null) {
                break missingId;
            }

            id = R.id.bottom_layout;
            LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.bottom_container;
            FrameLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
            if (bottomContainer == null) {
                break missingId;
            }

            id = R.id.bottom_text;
            ZTextView bottomText = ViewBindings.findChildViewById(rootView, id);
            if (bottomText == null) {
                break missingId;
            }

            id = R.id.change_layout;
            LinearLayout changeLayout = ViewBindings.findChildViewById(rootView, id);
            if (changeLayout == null) {
                break missingId;
            }

            id = R.id.change_icon;
            ZIconFontTextView changeIcon = ViewBindings.findChildViewById(rootView, id);
            if (changeIcon == null) {
                break missingId;
            }

            id = R.id.change_text;
            ZTextView changeText = ViewBindings.findChildViewById(rootView, id);
            if (changeText == null) {
                break missingId;
            }

            id = R.id.current_location_layout;
            LinearLayout currentLocationLayout = ViewBindings.findChildViewById(rootView, id);
            if (currentLocationLayout == null) {
                break missingId;
            }

            id = R.id.current_location_icon;
            ZIconFontTextView currentLocationIcon = ViewBindings.findChildViewById(rootView, id);
            if (currentLocationIcon == null) {
                break missingId;
            }

            id = R.id.current_location_text;
            ZTextView currentLocationText = ViewBindings.findChildViewById(rootView, id);
            if (currentLocationText == null) {
                break missingId;
            }

            id = R.id.image;
            ZImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.info_layout;
            LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
            if (infoLayout == null) {
                break missingId;
            }

            id = R.id.header_layout;
            ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.label_layout;
            LinearLayout labelLayout = ViewBindings.findChildViewById(rootView, id);
            if (labelLayout == null) {
                break missingId;
            }

            id = R.id.label_text;
            ZTextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            id = R.id.message_text;
            ZTextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.message_layout;
            LinearLayout messageLayout = ViewBindings.findChildViewById(rootView, id);
            if (messageLayout == null) {
                break missingId;
            }

            id = R.id.pin_container;
            FrameLayout pinContainer = ViewBindings.findChildViewById(rootView, id);
            if (pinContainer == null) {
                break missingId;
            }

            id = R.id.pin_text;
            ZTextView pinText = ViewBindings.findChildViewById(rootView, id);
            if (pinText == null) {
                break missingId;
            }

            id = R.id.tooltip_layout;
            LinearLayout tooltipLayout = ViewBindings.findChildViewById(rootView, id);
            if (tooltipLayout == null) {
                break missingId;
            }

            id = R.id.tooltip_title;
            ZTextView tooltipTitle = ViewBindings.findChildViewById(rootView, id);
            if (tooltipTitle == null) {
                break missingId;
            }

            id = R.id.tooltip_subtitle;
            ZTextView tooltipSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tooltipSubtitle == null) {
                break missingId;
            }

            // searchBar must be a VSearchBar; another view class under search_bar fails the cast
            // here rather than the null check.
            id = R.id.search_bar;
            VSearchBar searchBar = ViewBindings.findChildViewById(rootView, id);
            if (searchBar == null) {
                break missingId;
            }

            id = R.id.search_layout;
            LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchLayout == null) {
                break missingId;
            }

            // searchContainer is the only camel-case id this method looks up; a rename in the
            // layout has to be matched here.
            id = R.id.searchContainer;
            FrameLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
            if (searchContainer == null) {
                break missingId;
            }

            id = R.id.separator;
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }

            id = R.id.tooltip_icon;
            ZIconFontTextView tooltipIcon = ViewBindings.findChildViewById(rootView, id);
            if (tooltipIcon == null) {
                break missingId;
            }

            id = R.id.tooltip_text;
            ZTextView tooltipText = ViewBindings.findChildViewById(rootView, id);
            if (tooltipText == null) {
                break missingId;
            }

            // tooltip_arrow is the last lookup, so a layout missing only this view passes all
            // thirty-two earlier checks before failing.
            id = R.id.tooltip_arrow;
            ZTriangle tooltipArrow = ViewBindings.findChildViewById(rootView, id);
            if (tooltipArrow == null) {
                break missingId;
            }

            // Reached only after every lookup succeeded; casting rootView to ConstraintLayout
            // throws ClassCastException when the layout's root is another type.
            return new AddressHeaderBinding((ConstraintLayout) rootView, rippleBackground, addressLayout, addressTitle, addressSubtitleLayout, addressSubtitle, bottomLayout, bottomContainer, bottomText, changeLayout, changeIcon, changeText, currentLocationLayout, currentLocationIcon, currentLocationText, image, infoLayout, headerLayout, labelLayout, labelText, messageText, messageLayout, pinContainer, pinText, tooltipLayout, tooltipTitle, tooltipSubtitle, searchBar, searchLayout, searchContainer, separator, tooltipIcon, tooltipText, tooltipArrow);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message;
        // it throws Resources.NotFoundException if the id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here rather than returning null means callers never receive a partly bound
        // header.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
