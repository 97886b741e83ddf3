/*
 * Binds the offer details sheet layout to typed fields. inflate creates the view tree, and bind
 * looks up the six children by id, then wraps them together with the RelativeLayout root. Every
 * field is final and non-null once construction succeeds, so code that shows the sheet can set the
 * images, handle the close icon and fill the list without null checks. A missing child stops
 * binding with an exception that names its id.
 */
package com.application.zomato.eduikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.application.zomato.district.R;
import com.zomato.ui.atomiclib.atom.ZRoundedImageView;
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView;
import com.zomato.ui.atomiclib.lottie.LottieImageView;

/**
 * Views of the offer details sheet: the background image, the top image, the close icon and the container
 * with the list of offer snippets.
 */
public final class BottomSheetEdOfferDetailsLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LottieImageView background;

    @NonNull
    public final LinearLayout bottomContainer;

    @NonNull
    public final StaticIconView crossIcon;

    /**
     * This binding only finds the list and sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ZRoundedImageView topImage;

    @NonNull
    public final LinearLayout viewContainer;

    /**
     * Public so a binding can be built from views created elsewhere; it only stores the references
     * and, unlike bind, checks nothing.
     */
    public BottomSheetEdOfferDetailsLayoutBinding(@NonNull RelativeLayout rootView,
        @NonNull LottieImageView background,
        @NonNull LinearLayout bottomContainer,
        @NonNull StaticIconView crossIcon,
        @NonNull RecyclerView recyclerView,
        @NonNull ZRoundedImageView topImage,
        @NonNull LinearLayout viewContainer) {
        this.rootView = rootView;
        this.background = background;
        this.bottomContainer = bottomContainer;
        this.crossIcon = crossIcon;
        this.recyclerView = recyclerView;
        this.topImage = topImage;
        this.viewContainer = viewContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetEdOfferDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetEdOfferDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while not attaching lets the root take layout params suited to parent.
        // The root is then added by hand only when asked.
        View root = inflater.inflate(R.layout.ed_offer_details_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetEdOfferDetailsLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup searches under the root for the id. The first null breaks out with id still
        // holding that id, so the exception names the exact view the layout lacks.
        missingId: {
            id = R.id.background;
            LottieImageView background = ViewBindings.findChildViewById(rootView, id);
            if (background == null) {
                break missingId;
            }

            id = R.id.bottom_container;
            LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
            if (bottomContainer == null) {
                break missingId;
            }

            id = R.id.cross_icon;
            StaticIconView crossIcon = ViewBindings.findChildViewById(rootView, id);
            if (crossIcon == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.top_image;
            ZRoundedImageView topImage = ViewBindings.findChildViewById(rootView, id);
            if (topImage == null) {
                break missingId;
            }

            id = R.id.view_container;
            LinearLayout viewContainer = ViewBindings.findChildViewById(rootView, id);
            if (viewContainer == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded; the cast assumes the layout's root is a
            // RelativeLayout.
            return new BottomSheetEdOfferDetailsLayoutBinding((RelativeLayout) rootView, background, bottomContainer, crossIcon, recyclerView, topImage, viewContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown, so callers get an exception instead of a half-filled
        // binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
