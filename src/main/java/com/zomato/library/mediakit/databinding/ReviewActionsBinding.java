/*
 * Declares the binding for the review actions layout. It holds one action button and two side
 * layouts as non-null views, keeps the bound ReviewActionsViewModel in mViewModel, and leaves
 * setViewModel to a subclass. The static inflate builds a concrete binding for
 * my_review_options_layout through the default binding component. Callers then pass a model to
 * setViewModel so that clicks can reach it.
 */
package com.zomato.library.mediakit.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.application.zomato.district.R;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.zomato.library.mediakit.reviews.display.viewmodel.ReviewActionsViewModel;
import com.zomato.ui.atomiclib.atom.ZButton;

public abstract class ReviewActionsBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Only the subclass's setViewModel writes this, and getViewModel reads it back; it stays null
     * until a model is set.
     */
    public ReviewActionsViewModel mViewModel;

    public ReviewActionsBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root
        , ZButton actionButton
        , LinearLayout leftLayout
        , LinearLayout rightLayout
        ) {
        // One observable slot, index 0, which the subclass uses to register the view model.
        super(_bindingComponent, _root, 1);
        this.actionButton = actionButton;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
    }
    /**
     * The only way to bind this layout's view model, because the Impl's setVariable ignores generic
     * variables.
     */
    public abstract void setViewModel(ReviewActionsViewModel viewModel);

    @Nullable
    public ReviewActionsViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public final ZButton actionButton;
    @NonNull
    public final LinearLayout leftLayout;
    @NonNull
    public final LinearLayout rightLayout;
    public static final int NO_ID = 0;

    /** Inflates {@code my_review_options_layout} and binds it through the module's mapper. */
    @NonNull
    public static ReviewActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.my_review_options_layout, root,
                attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
