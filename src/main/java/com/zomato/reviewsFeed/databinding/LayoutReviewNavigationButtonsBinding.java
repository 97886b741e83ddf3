/*
 * Binds a strip of five navigation buttons, inflating layout_review_navigation_buttons or taking
 * an inflated view. Each button child is found by id and handed to
 * LayoutReviewNavigationButtonBinding.bind, so each slot exposes that button's icon and title
 * views. The buttons are resolved in order from button1 to button5, and the first one missing
 * aborts the whole binding with a NullPointerException. Both inflate overloads end in bind, so
 * children are resolved in one place.
 */
package com.zomato.reviewsFeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.application.zomato.district.R;

public final class LayoutReviewNavigationButtonsBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final LayoutReviewNavigationButtonBinding button1;

    @NonNull
    public final LayoutReviewNavigationButtonBinding button2;

    @NonNull
    public final LayoutReviewNavigationButtonBinding button3;

    @NonNull
    public final LayoutReviewNavigationButtonBinding button4;

    @NonNull
    public final LayoutReviewNavigationButtonBinding button5;

    /**
     * rootView and rootLayout are given the same object by bind, so getRoot() and rootLayout refer
     * to one LinearLayout.
     */
    private LayoutReviewNavigationButtonsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLayout, @NonNull LayoutReviewNavigationButtonBinding button1, @NonNull LayoutReviewNavigationButtonBinding button2, @NonNull LayoutReviewNavigationButtonBinding button3, @NonNull LayoutReviewNavigationButtonBinding button4, @NonNull LayoutReviewNavigationButtonBinding button5) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.button1 = button1;
        this.button2 = button2;
        this.button3 = button3;
        this.button4 = button4;
        this.button5 = button5;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutReviewNavigationButtonsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutReviewNavigationButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and then added by hand, so attachToParent set to true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.layout_review_navigation_buttons, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutReviewNavigationButtonsBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break lands at the throw below with the id of the
        // button that was absent.
        missingId: {
            id = R.id.button1;
            View button1View = ViewBindings.findChildViewById(rootView, id);
            if (button1View == null) {
                break missingId;
            }
            // The nested bind can throw its own NullPointerException, naming the inner icon or
            // title id, before the next button is looked up.
            LayoutReviewNavigationButtonBinding button1 = LayoutReviewNavigationButtonBinding.bind(button1View);
            id = R.id.button2;
            View button2View = ViewBindings.findChildViewById(rootView, id);
            if (button2View == null) {
                break missingId;
            }
            LayoutReviewNavigationButtonBinding button2 = LayoutReviewNavigationButtonBinding.bind(button2View);
            id = R.id.button3;
            View button3View = ViewBindings.findChildViewById(rootView, id);
            if (button3View == null) {
                break missingId;
            }
            LayoutReviewNavigationButtonBinding button3 = LayoutReviewNavigationButtonBinding.bind(button3View);
            id = R.id.button4;
            View button4View = ViewBindings.findChildViewById(rootView, id);
            if (button4View == null) {
                break missingId;
            }
            LayoutReviewNavigationButtonBinding button4 = LayoutReviewNavigationButtonBinding.bind(button4View);
            id = R.id.button5;
            View button5View = ViewBindings.findChildViewById(rootView, id);
            if (button5View == null) {
                break missingId;
            }
            LayoutReviewNavigationButtonBinding button5 = LayoutReviewNavigationButtonBinding.bind(button5View);
            // The same root is passed twice, once as the binding's root and once as rootLayout.
            // Its type must be LinearLayout, or the cast fails.
            return new LayoutReviewNavigationButtonsBinding((LinearLayout) rootView, (LinearLayout) rootView, button1, button2, button3, button4, button5);
        }
        // Reached only by a break, e.g. when button3 is absent the message names button3 and later
        // buttons are never searched.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
