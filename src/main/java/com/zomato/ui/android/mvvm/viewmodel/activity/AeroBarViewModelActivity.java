/*
 * Base activity that creates a view model during onCreate and forwards start, stop and destroy to
 * it. Subclasses supply the binding, the view model and the view setup. onCreate calls them in
 * that order, so initViews can already use viewModel.
 */
package com.zomato.ui.android.mvvm.viewmodel.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zomato.android.zcommons.tabbed.home.base.ZToolBarActivity;
import com.zomato.ui.atomiclib.utils.viewmodel.ViewModel;

public abstract class AeroBarViewModelActivity<B extends ViewDataBinding, T extends ViewModel> extends ZToolBarActivity {

    public T viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned binding is not kept here, so a subclass that needs it must hold it.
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
        // The view model is torn down and the field cleared before the activity's own destroy
        // runs.
        if (viewModel != null)
            viewModel.onDestroy();
        viewModel = null;
        super.onDestroy();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Forwarded after super.onStart, and on stop before super.onStop, so the view model's
        // start and stop fall inside the activity's own.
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
