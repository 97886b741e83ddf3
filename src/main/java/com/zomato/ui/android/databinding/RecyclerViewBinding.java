/*
 * Abstract binding base that holds a single ZTouchInterceptRecyclerView and passes an observable
 * field count of zero to ViewDataBinding.
 */
package com.zomato.ui.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView;

public abstract class RecyclerViewBinding extends ViewDataBinding {
    @NonNull
    public final ZTouchInterceptRecyclerView mRecyclerView;

    public RecyclerViewBinding(DataBindingComponent bindingComponent, View root, ZTouchInterceptRecyclerView mRecyclerView) {
        super(bindingComponent, root, 0);
        this.mRecyclerView = mRecyclerView;
    }
}
