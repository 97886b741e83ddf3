/*
 * Abstract binding base that carries a SectionTagViewModel and passes the binding component, root
 * and observable field count straight to ViewDataBinding.
 */
package com.zomato.restaurantkit.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zomato.restaurantkit.newRestaurant.v14respage.vm.SectionTagViewModel;

public abstract class SectionItemBinding extends ViewDataBinding {

    public SectionTagViewModel viewModel;

    public SectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount ) {
        super(_bindingComponent, _root,  _localFieldCount);
    }

}
