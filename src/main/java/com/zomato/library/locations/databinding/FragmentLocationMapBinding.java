/*
 * Binds the map page's layout to typed fields for the location flow's map screen. There are two
 * groups of views. The first group of thirty-four views is required: bind looks each one up by id
 * under the root, throws as soon as one is missing, and passes the rest to the constructor. The
 * second group of fifteen views is looked up by the constructor itself, and bind never checks
 * them. Whether the first group is complete decides whether a binding exists at all, while the
 * second group is filled with whatever the root holds. Both inflate methods only inflate the
 * layout and then defer to bind. The binding keeps no state beyond these view references.
 */
package com.zomato.library.locations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.application.zomato.district.R;
import com.zomato.ui.atomiclib.atom.ZTextView;
import com.application.zomato.eduikit.searchbar.DTSearchBar;
import com.zomato.ui.lib.atom.ripplePulse.RippleBackground;

/**
 * Views of the map page of the location flow, under the names LocationMapFragment and its observers
 * read: the map with its pin, labels and POI overlays, the message and footer rows, and the address
 * details under the map.
 */
public final class FragmentLocationMapBinding implements ViewBinding {
    /**
     * The outermost view of the layout; bind casts whatever root it is given to this class, so a
     * layout rooted in any other view type fails with a cast error instead of a missing-view
     * error.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final LinearLayout addressContainer;

    @NonNull
    public final LinearLayout bottomContainer;

    @NonNull
    public final ZTextView completeAddressText;

    @NonNull
    public final FrameLayout contentLayout;

    @NonNull
    public final FrameLayout currentLocationButton;

    @NonNull
    public final LinearLayout fifthRow;

    @NonNull
    public final LinearLayout footerContainer;

    @NonNull
    public final ZTextView footerSubtitle;

    @NonNull
    public final ZTextView footerTitle;

    @NonNull
    public final LinearLayout fourthRow;

    @NonNull
    public final LinearLayout locationDetailsContainer;

    @NonNull
    public final ZTextView locationLabel;

    @NonNull
    public final FrameLayout locationLabelContainer;

    @NonNull
    public final FrameLayout mapContainer;

    @NonNull
    public final LinearLayout mapTopInfo;

    @NonNull
    public final ImageView markerPin;

    @NonNull
    public final FrameLayout messageBackground;

    @NonNull
    public final LinearLayout messageContainer;

    @NonNull
    public final ZTextView messageSubtitle;

    @NonNull
    public final ZTextView messageTitle;

    @NonNull
    public final ZTextView movingHintView;

    @NonNull
    public final FrameLayout myLocationV2;

    @NonNull
    public final FrameLayout myLocationV3;

    @NonNull
    public final FrameLayout ninthContainer;

    @NonNull
    public final LinearLayout ninthRow;

    @NonNull
    public final FrameLayout overlayContainer;

    @NonNull
    public final ZTextView thirdLabel;

    @NonNull
    public final FrameLayout toolbarContainer;

    @NonNull
    public final LinearLayout topContainer;

    @NonNull
    public final ZTextView trailingLabel;

    @NonNull
    public final FrameLayout anchorCurrentLocationBtn;

    @NonNull
    public final FrameLayout setCustomLocationBtn;

    @NonNull
    public final ImageView zomatoLogo;

    @NonNull
    public final ImageView pinIv;

    /**
     * The fields from here on are the second group, and bind does not test any of them; the
     * constructor fills them from the root after the required ones are stored.
     */
    @NonNull
    public final View eleventhRow;
    @NonNull
    public final FrameLayout errorMessageContainer;
    @NonNull
    public final ZTextView errorMessageTv;
    @NonNull
    public final View firstRow;
    @NonNull
    public final View overLayView;
    @NonNull
    public final RippleBackground pulseBackground;
    @NonNull
    public final DTSearchBar searchBar;
    @NonNull
    public final View searchBarBottom;
    @NonNull
    public final View searchBarParent;
    @NonNull
    public final ZTextView subtitle;
    @NonNull
    public final View thirteenthRow;
    @NonNull
    public final ZTextView title;
    @NonNull
    public final View topMessageArrow;
    @NonNull
    public final FrameLayout topMessageContainer;
    @NonNull
    public final View topMessageView;

    /**
     * Takes only the required views; the remaining fields need no arguments because they are found
     * inside rootView, which is why rootView must be assigned before the lookups below run.
     */
    public FragmentLocationMapBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout addressContainer, @NonNull LinearLayout bottomContainer, @NonNull ZTextView completeAddressText, @NonNull FrameLayout contentLayout, @NonNull FrameLayout currentLocationButton, @NonNull LinearLayout fifthRow, @NonNull LinearLayout footerContainer, @NonNull ZTextView footerSubtitle, @NonNull ZTextView footerTitle, @NonNull LinearLayout fourthRow, @NonNull LinearLayout locationDetailsContainer, @NonNull ZTextView locationLabel, @NonNull FrameLayout locationLabelContainer, @NonNull FrameLayout mapContainer, @NonNull LinearLayout mapTopInfo, @NonNull ImageView markerPin, @NonNull FrameLayout messageBackground, @NonNull LinearLayout messageContainer, @NonNull ZTextView messageSubtitle, @NonNull ZTextView messageTitle, @NonNull ZTextView movingHintView, @NonNull FrameLayout myLocationV2, @NonNull FrameLayout myLocationV3, @NonNull FrameLayout ninthContainer, @NonNull LinearLayout ninthRow, @NonNull FrameLayout overlayContainer, @NonNull ZTextView thirdLabel, @NonNull FrameLayout toolbarContainer, @NonNull LinearLayout topContainer, @NonNull ZTextView trailingLabel, @NonNull FrameLayout anchorCurrentLocationBtn, @NonNull FrameLayout setCustomLocationBtn, @NonNull ImageView zomatoLogo, @NonNull ImageView pinIv) {
        this.rootView = rootView;
        this.addressContainer = addressContainer;
        this.bottomContainer = bottomContainer;
        this.completeAddressText = completeAddressText;
        this.contentLayout = contentLayout;
        this.currentLocationButton = currentLocationButton;
        this.fifthRow = fifthRow;
        this.footerContainer = footerContainer;
        this.footerSubtitle = footerSubtitle;
        this.footerTitle = footerTitle;
        this.fourthRow = fourthRow;
        this.locationDetailsContainer = locationDetailsContainer;
        this.locationLabel = locationLabel;
        this.locationLabelContainer = locationLabelContainer;
        this.mapContainer = mapContainer;
        this.mapTopInfo = mapTopInfo;
        this.markerPin = markerPin;
        this.messageBackground = messageBackground;
        this.messageContainer = messageContainer;
        this.messageSubtitle = messageSubtitle;
        this.messageTitle = messageTitle;
        this.movingHintView = movingHintView;
        this.myLocationV2 = myLocationV2;
        this.myLocationV3 = myLocationV3;
        this.ninthContainer = ninthContainer;
        this.ninthRow = ninthRow;
        this.overlayContainer = overlayContainer;
        this.thirdLabel = thirdLabel;
        this.toolbarContainer = toolbarContainer;
        this.topContainer = topContainer;
        this.trailingLabel = trailingLabel;
        this.anchorCurrentLocationBtn = anchorCurrentLocationBtn;
        this.setCustomLocationBtn = setCustomLocationBtn;
        this.zomatoLogo = zomatoLogo;
        this.pinIv = pinIv;
        // This lookup and those after it search under the root stored just above, so they depend
        // on that assignment coming first; unlike in bind, nothing stops construction when one of
        // them finds no view.
        this.eleventhRow = ViewBindings.findChildViewById(this.rootView, R.id.eleventh_row);
        this.errorMessageContainer = ViewBindings.findChildViewById(this.rootView, R.id.error_message_container);
        this.errorMessageTv = ViewBindings.findChildViewById(this.rootView, R.id.error_message_tv);
        this.firstRow = ViewBindings.findChildViewById(this.rootView, R.id.first_row);
        this.overLayView = ViewBindings.findChildViewById(this.rootView, R.id.over_lay_view);
        this.pulseBackground = ViewBindings.findChildViewById(this.rootView, R.id.pulse_background);
        this.searchBar = ViewBindings.findChildViewById(this.rootView, R.id.search_bar);
        this.searchBarBottom = ViewBindings.findChildViewById(this.rootView, R.id.search_bar_bottom);
        this.searchBarParent = ViewBindings.findChildViewById(this.rootView, R.id.search_bar_parent);
        this.subtitle = ViewBindings.findChildViewById(this.rootView, R.id.subtitle);
        this.thirteenthRow = ViewBindings.findChildViewById(this.rootView, R.id.thirteenth_row);
        this.title = ViewBindings.findChildViewById(this.rootView, R.id.title);
        this.topMessageArrow = ViewBindings.findChildViewById(this.rootView, R.id.top_message_arrow);
        this.topMessageContainer = ViewBindings.findChildViewById(this.rootView, R.id.top_message_container);
        // Last of the constructor's own lookups; after this every field of the binding has been
        // assigned once and none is changed later.
        this.topMessageView = ViewBindings.findChildViewById(this.rootView, R.id.top_message_view);
    }

    @Override
    @NonNull
    public final FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLocationMapBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating without a parent, so the root gets no layout params from a
        // parent and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLocationMapBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches here, so this call returns the inflated layout root itself, which is what
        // bind expects; the parent only supplies layout params.
        View root = inflater.inflate(R.layout.fragment_location_map, parent, false);
        // Attaches by hand when asked, after inflation, so the root passed on to bind is still the
        // layout's own root.
        if (attachToParent) {
            parent.addView(root);
        }
        // Inflating and binding share one path, so the required views are checked the same way
        // whichever entry point is used.
        return bind(root);
    }

    @NonNull
    public static FragmentLocationMapBinding bind(@NonNull View rootView) {
        // Set before each lookup, so when the block is left early it still holds the id of the
        // view that was not found.
        int id;
        // Any failed lookup breaks out of this block and skips the return below, so the method
        // reaches the throw; the checks run in the order of the fields, and only the first missing
        // id is reported even when several are absent.
        missingId: {
            // Each lookup searches the views under the given root, so ids that other layouts also
            // use, such as the map container, cannot match views outside this layout.
            id = R.id.address_container;
            LinearLayout addressContainer = ViewBindings.findChildViewById(rootView, id);
            if (addressContainer == null) {
                break missingId;
            }

            id = R.id.bottom_container;
            LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
            if (bottomContainer == null) {
                break missingId;
            }

            id = R.id.complete_address_text;
            ZTextView completeAddressText = ViewBindings.findChildViewById(rootView, id);
            if (completeAddressText == null) {
                break missingId;
            }

            id = R.id.content_layout;
            FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.current_location_button;
            FrameLayout currentLocationButton = ViewBindings.findChildViewById(rootView, id);
            if (currentLocationButton == null) {
                break missingId;
            }

            id = R.id.fifth_row;
            LinearLayout fifthRow = ViewBindings.findChildViewById(rootView, id);
            if (fifthRow == null) {
                break missingId;
            }

            id = R.id.footer_container;
            LinearLayout footerContainer = ViewBindings.findChildViewById(rootView, id);
            if (footerContainer == null) {
                break missingId;
            }

            id = R.id.footer_subtitle;
            ZTextView footerSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (footerSubtitle == null) {
                break missingId;
            }

            id = R.id.footer_title;
            ZTextView footerTitle = ViewBindings.findChildViewById(rootView, id);
            if (footerTitle == null) {
                break missingId;
            }

            id = R.id.fourth_row;
            LinearLayout fourthRow = ViewBindings.findChildViewById(rootView, id);
            if (fourthRow == null) {
                break missingId;
            }

            id = R.id.location_details_container;
            LinearLayout locationDetailsContainer = ViewBindings.findChildViewById(rootView, id);
            if (locationDetailsContainer == null) {
                break missingId;
            }

            id = R.id.location_label;
            ZTextView locationLabel = ViewBindings.findChildViewById(rootView, id);
            if (locationLabel == null) {
                break missingId;
            }

            id = R.id.location_label_container;
            FrameLayout locationLabelContainer = ViewBindings.findChildViewById(rootView, id);
            if (locationLabelContainer == null) {
                break missingId;
            }

            id = R.id.map_container;
            FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
            if (mapContainer == null) {
                break missingId;
            }

            id = R.id.map_top_info;
            LinearLayout mapTopInfo = ViewBindings.findChildViewById(rootView, id);
            if (mapTopInfo == null) {
                break missingId;
            }

            id = R.id.marker_pin;
            ImageView markerPin = ViewBindings.findChildViewById(rootView, id);
            if (markerPin == null) {
                break missingId;
            }

            id = R.id.message_background;
            FrameLayout messageBackground = ViewBindings.findChildViewById(rootView, id);
            if (messageBackground == null) {
                break missingId;
            }

            id = R.id.message_container;
            LinearLayout messageContainer = ViewBindings.findChildViewById(rootView, id);
            if (messageContainer == null) {
                break missingId;
            }

            id = R.id.message_subtitle;
            ZTextView messageSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (messageSubtitle == null) {
                break missingId;
            }

            id = R.id.message_title;
            ZTextView messageTitle = ViewBindings.findChildViewById(rootView, id);
            if (messageTitle == null) {
                break missingId;
            }

            id = R.id.moving_hint_view;
            ZTextView movingHintView = ViewBindings.findChildViewById(rootView, id);
            if (movingHintView == null) {
                break missingId;
            }

            id = R.id.my_location_v2;
            FrameLayout myLocationV2 = ViewBindings.findChildViewById(rootView, id);
            if (myLocationV2 == null) {
                break missingId;
            }

            id = R.id.my_location_v3;
            FrameLayout myLocationV3 = ViewBindings.findChildViewById(rootView, id);
            if (myLocationV3 == null) {
                break missingId;
            }

            id = R.id.ninth_container;
            FrameLayout ninthContainer = ViewBindings.findChildViewById(rootView, id);
            if (ninthContainer == null) {
                break missingId;
            }

            id = R.id.ninth_row;
            LinearLayout ninthRow = ViewBindings.findChildViewById(rootView, id);
            if (ninthRow == null) {
                break missingId;
            }

            id = R.id.overlay_container;
            FrameLayout overlayContainer = ViewBindings.findChildViewById(rootView, id);
            if (overlayContainer == null) {
                break missingId;
            }

            id = R.id.third_label;
            ZTextView thirdLabel = ViewBindings.findChildViewById(rootView, id);
            if (thirdLabel == null) {
                break missingId;
            }

            id = R.id.toolbar_container;
            FrameLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
            if (toolbarContainer == null) {
                break missingId;
            }

            id = R.id.top_container;
            LinearLayout topContainer = ViewBindings.findChildViewById(rootView, id);
            if (topContainer == null) {
                break missingId;
            }

            id = R.id.trailing_label;
            ZTextView trailingLabel = ViewBindings.findChildViewById(rootView, id);
            if (trailingLabel == null) {
                break missingId;
            }

            // The required checks go on past the third label and toolbar; a layout missing any of
            // the last four views still fails here, after all earlier ones have passed.
            id = R.id.anchor_current_location_btn;
            FrameLayout anchorCurrentLocationBtn = ViewBindings.findChildViewById(rootView, id);
            if (anchorCurrentLocationBtn == null) {
                break missingId;
            }

            id = R.id.set_custom_location_btn;
            FrameLayout setCustomLocationBtn = ViewBindings.findChildViewById(rootView, id);
            if (setCustomLocationBtn == null) {
                break missingId;
            }

            id = R.id.zomato_logo;
            ImageView zomatoLogo = ViewBindings.findChildViewById(rootView, id);
            if (zomatoLogo == null) {
                break missingId;
            }

            // The final required lookup; with all thirty-four found, control falls through to the
            // return.
            id = R.id.pin_iv;
            ImageView pinIv = ViewBindings.findChildViewById(rootView, id);
            if (pinIv == null) {
                break missingId;
            }

            // Reached only when every required lookup succeeded; the constructor then fills the
            // remaining fields itself.
            return new FragmentLocationMapBinding((FrameLayout) rootView, addressContainer, bottomContainer, completeAddressText, contentLayout, currentLocationButton, fifthRow, footerContainer, footerSubtitle, footerTitle, fourthRow, locationDetailsContainer, locationLabel, locationLabelContainer, mapContainer, mapTopInfo, markerPin, messageBackground, messageContainer, messageSubtitle, messageTitle, movingHintView, myLocationV2, myLocationV3, ninthContainer, ninthRow, overlayContainer, thirdLabel, toolbarContainer, topContainer, trailingLabel, anchorCurrentLocationBtn, setCustomLocationBtn, zomatoLogo, pinIv);
        }
        // Turns the numeric id that failed into its resource name, so the error names the view,
        // for example the pin image view when only the last check failed.
        String missingId = rootView.getResources().getResourceName(id);
        // Fails loudly instead of returning a partly bound object, so callers never see a binding
        // with an absent required view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
