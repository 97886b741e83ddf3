/*
 * Abstract binding base for a single-title layout: it keeps the title text view in a final field,
 * reserves one observable local-field slot, and holds a ResTrustworthyViewModel that subclasses
 * assign through setViewModel and callers read back through getViewModel.
 */
package com.zomato.restaurantkit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zomato.restaurantkit.newRestaurant.v14respage.vm.ResTrustworthyViewModel;
import com.zomato.ui.atomiclib.atom.ZTextView;

public abstract class TrustworthyBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @NonNull
    public final ZTextView titleView;

    public ResTrustworthyViewModel mViewModel;

    // Lets Kotlin renderers assign the view model as a property.
    public ResTrustworthyViewModel getViewModel() {
        return mViewModel;
    }

    public TrustworthyBaseBinding(DataBindingComponent _bindingComponent, View _root, ZTextView titleView) {
        super(_bindingComponent, _root, 1);
        this.titleView = titleView;
    }

    public abstract void setViewModel(ResTrustworthyViewModel viewModel);
}
