/*
 * Base activity that builds a data binding and view model in a final onCreate and forwards resume,
 * start, stop and destroy to the view model. Subclasses supply initBinding, createViewModel and
 * initViews, which run in that order, so initViews can use viewModel. Every lifecycle override
 * here is final, so subclasses respond through the view model rather than these callbacks.
 */
package com.zomato.ui.android.mvvm.viewmodel.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zomato.android.zcommons.tabbed.home.base.ZToolBarActivity;
import com.zomato.ui.atomiclib.utils.viewmodel.ViewModel;

public abstract class ViewModelActivity<B extends ViewDataBinding, T extends ViewModel> extends ZToolBarActivity {

    public T viewModel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBinding();
        viewModel = createViewModel();
        initViews();
    }

    @NonNull
    public abstract B initBinding();

    @NonNull
    public abstract T createViewModel();

    @NonNull
    public abstract void initViews();

    @Override
    public final void onDestroy() {
        // The view model is destroyed before the activity's own teardown runs.
        if (viewModel != null)
            viewModel.onDestroy();
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        if (viewModel != null) {
            // Unlike onStart, the view model hears about resume before super.onResume runs.
            viewModel.onResume();
        }
        super.onResume();
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (viewModel != null)
            viewModel.onStart();
    }

    @Override
    public final void onStop() {
        if (viewModel != null)
            viewModel.onStop();
        super.onStop();
    }
}
