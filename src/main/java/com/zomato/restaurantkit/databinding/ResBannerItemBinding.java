/*
 * Declares the base for banner bindings. It holds the ResBannerItemVM that subclasses read during
 * binding and requires them to supply setViewModel. bind turns an inflated banner view into a
 * binding through the default component.
 */
package com.zomato.restaurantkit.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import com.application.zomato.district.R;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zomato.restaurantkit.newRestaurant.v14respage.vm.ResBannerItemVM;

public abstract class ResBannerItemBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public ResBannerItemVM viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Unlike the other bases here, this one takes its local field count from the subclass.
     */
    public ResBannerItemBinding(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }

    public abstract void setViewModel(ResBannerItemVM resBannerItemVM);

    /** Binds an inflated {@code item_res_update_banner} view; the module's mapper builds the binding its tag names. */
    @NonNull
    public static ResBannerItemBinding bind(@NonNull View view) {
        return (ResBannerItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_res_update_banner);
    }
}
