/*
 * Wraps the pay-bill cart layout's CoordinatorLayout root and eleven child views that must all
 * exist, held in final public fields. Both inflate overloads reach bind, which looks the ids up
 * one at a time in the order of the fields. At the first absent id, bind leaves its labeled block
 * and throws a NullPointerException naming that id. The constructor stores the views it is handed
 * unchecked, so only bind guarantees none is null. Inflation is always detached, and the root
 * joins the parent only when attachToParent is true.
 */
package com.application.edition.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.application.zomato.district.R;
import com.application.zomato.eduikit.custom.SingleSnippetLayout;
import com.application.zomato.eduikit.ncv.NoContentView;
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader;
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView;
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView;
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView;
import com.zomato.ui.lib.snippets.GenericCartButton;

/**
 * Views of the pay-bill cart screen that PayBillCartFragment reads: the list, the no-content view, the bottom
 * container with the cart button, the proceed button, the error strip and the bottom snippet. The toolbar
 * container that ToolbarBinding binds on the same root is in the layout too.
 */
public final class FragmentPayBillCartBinding implements ViewBinding {
    /**
     * Private and returned by getRoot; bind's cast requires the layout root to be a
     * CoordinatorLayout.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Typed as plain View, so any kind of view carrying the border_view id satisfies the lookup.
     */
    @NonNull
    public final View borderView;

    @NonNull
    public final LinearLayout bottomContainer;

    @NonNull
    public final SingleSnippetLayout bottomSnippetContainer;

    /**
     * The error strip, its icon and its title are three separate required ids; each must exist in
     * the layout for bind to succeed.
     */
    @NonNull
    public final LinearLayout errorContainer;

    @NonNull
    public final StaticIconView errorContainerIcon;

    @NonNull
    public final StaticTextView errorContainerTitle;

    @NonNull
    public final GenericCartButton genericCartButton;

    @NonNull
    public final NoContentView ncv;

    /**
     * proceedButton and proceedButtonContainer are distinct ids. The button is looked up first, so
     * with both absent the error names proceed_button.
     */
    @NonNull
    public final ZButtonWithLoader proceedButton;

    @NonNull
    public final FrameLayout proceedButtonContainer;

    @NonNull
    public final ZTouchInterceptRecyclerView recyclerView;

    public FragmentPayBillCartBinding(@NonNull CoordinatorLayout rootView,
        @NonNull View borderView,
        @NonNull LinearLayout bottomContainer,
        @NonNull SingleSnippetLayout bottomSnippetContainer,
        @NonNull LinearLayout errorContainer,
        @NonNull StaticIconView errorContainerIcon,
        @NonNull StaticTextView errorContainerTitle,
        @NonNull GenericCartButton genericCartButton,
        @NonNull NoContentView ncv,
        @NonNull ZButtonWithLoader proceedButton,
        @NonNull FrameLayout proceedButtonContainer,
        @NonNull ZTouchInterceptRecyclerView recyclerView) {
        this.rootView = rootView;
        this.borderView = borderView;
        this.bottomContainer = bottomContainer;
        this.bottomSnippetContainer = bottomSnippetContainer;
        this.errorContainer = errorContainer;
        this.errorContainerIcon = errorContainerIcon;
        this.errorContainerTitle = errorContainerTitle;
        this.genericCartButton = genericCartButton;
        this.ncv = ncv;
        this.proceedButton = proceedButton;
        this.proceedButtonContainer = proceedButtonContainer;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPayBillCartBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attach; the root comes back
        // detached, and with no parent the inflater has none to build layout params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPayBillCartBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with false so the inflater never attaches; the parent, when given, still
        // shapes the root's layout params.
        View root = inflater.inflate(R.layout.fragment_pay_bill_cart, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws here despite the Nullable mark.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPayBillCartBinding bind(@NonNull View rootView) {
        // Updated before each lookup so that, after a break, it holds the id of the view not
        // found.
        int id;
        // Only a run where all eleven lookups return non-null reaches the return inside this
        // block; any null leaves it early.
        missingId: {
            id = R.id.border_view;
            // Checked first, so when several views are absent the message names border_view.
            View borderView = ViewBindings.findChildViewById(rootView, id);
            if (borderView == null) {
                break missingId;
            }

            id = R.id.bottom_container;
            LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
            if (bottomContainer == null) {
                break missingId;
            }

            id = R.id.bottom_snippet_container;
            SingleSnippetLayout bottomSnippetContainer = ViewBindings.findChildViewById(rootView, id);
            if (bottomSnippetContainer == null) {
                break missingId;
            }

            id = R.id.error_container;
            LinearLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
            if (errorContainer == null) {
                break missingId;
            }

            id = R.id.error_container_icon;
            StaticIconView errorContainerIcon = ViewBindings.findChildViewById(rootView, id);
            if (errorContainerIcon == null) {
                break missingId;
            }

            id = R.id.error_container_title;
            StaticTextView errorContainerTitle = ViewBindings.findChildViewById(rootView, id);
            if (errorContainerTitle == null) {
                break missingId;
            }

            id = R.id.generic_cart_button;
            GenericCartButton genericCartButton = ViewBindings.findChildViewById(rootView, id);
            if (genericCartButton == null) {
                break missingId;
            }

            id = R.id.ncv;
            NoContentView ncv = ViewBindings.findChildViewById(rootView, id);
            if (ncv == null) {
                break missingId;
            }

            id = R.id.proceed_button;
            ZButtonWithLoader proceedButton = ViewBindings.findChildViewById(rootView, id);
            if (proceedButton == null) {
                break missingId;
            }

            id = R.id.proceed_button_container;
            FrameLayout proceedButtonContainer = ViewBindings.findChildViewById(rootView, id);
            if (proceedButtonContainer == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            ZTouchInterceptRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The cast to CoordinatorLayout happens only after all eleven views are found, so a
            // missing id is reported before a wrong root type.
            return new FragmentPayBillCartBinding((CoordinatorLayout) rootView, borderView, bottomContainer, bottomSnippetContainer, errorContainer, errorContainerIcon, errorContainerTitle, genericCartButton, ncv, proceedButton, proceedButtonContainer, recyclerView);
        }
        // getResourceName yields package:id/entry, so a missing ncv gives a message ending in
        // id/ncv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
