/*
 * Abstract fragment base that builds its view model in onCreate and relays onStart, onStop and
 * onDestroy to it, each after the superclass call. Subclasses supply the model through
 * createViewModel. The lifecycle methods are final, so subclasses cannot skip the forwarding. Each
 * relay checks viewModel for null, so a null from createViewModel only turns the calls into
 * no-ops.
 */
package com.zomato.ui.android.mvvm.viewmodel.fragment;

import android.os.Bundle;

import com.zomato.android.zcommons.baseClasses.BaseFragment;
import com.zomato.reviewsFeed.review.display.viewmodel.ReviewTagSearchViewModel;
import com.zomato.ui.atomiclib.utils.viewmodel.ViewModel;

/**
 * Fragment that creates a view model and forwards start, stop and destroy
 * lifecycle callbacks to it.
 */
public abstract class ViewModelFragment<T extends ViewModel> extends BaseFragment {
    public T viewModel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast to T is unchecked, so the model's type is not verified at this point.
        viewModel = (T) createViewModel();
    }

    public abstract ReviewTagSearchViewModel createViewModel();

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (viewModel != null) {
            viewModel.onDestroy();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (viewModel != null) {
            viewModel.onStop();
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (viewModel != null) {
            viewModel.onStart();
        }
    }
}
