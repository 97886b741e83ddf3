/*
 * Abstract holder for a screen with a toolbar and a RecyclerView inside a RelativeLayout root,
 * together with the SimpleRvViewModel variable; subclasses implement setViewModel.
 */
package com.zomato.ui.android.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zomato.ui.android.simpleRvActivity.SimpleRvViewModel;

public abstract class SimpleRvBaseBinding extends ViewDataBinding {


    /**
     * Read by the subclass's executeBindings; may be null, in which case list setup is skipped.
     */
    public SimpleRvViewModel viewModel;

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final Toolbar toolbar;


    public abstract  void setViewModel(SimpleRvViewModel viewModel);


    public SimpleRvBaseBinding(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView, RelativeLayout rootLayout, Toolbar toolbar) {
        // One local field slot, which SimpleRvDataBinding uses to observe the view model.
        super(bindingComponent, root, 1);
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
    }
}
