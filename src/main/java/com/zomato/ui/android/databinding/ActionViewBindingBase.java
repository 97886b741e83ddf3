/*
 * Holds one ZActionView for a bound layout, plus a CurrentLocationViewModel field that subclasses
 * can fill; the constructor only stores the view it is given.
 */
package com.zomato.ui.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zomato.ui.android.nitro.actionviews.ZActionView;
import com.zomato.ui.android.nitro.itemcurrentlocation.CurrentLocationViewModel;

public abstract class ActionViewBindingBase extends ViewDataBinding {

    public ActionViewBindingBase(DataBindingComponent bindingComponent, View root,
                                 ZActionView ZActionView) {
        // The 1 is the number of observable slots that ViewDataBinding reserves for this binding.
        super(bindingComponent, root, 1);
        this.actionView = ZActionView;
    }

    @NonNull
    public final ZActionView actionView;

    public CurrentLocationViewModel viewModel;
}
