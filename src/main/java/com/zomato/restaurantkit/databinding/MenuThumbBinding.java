/*
 * Declares the abstract binding for the item_res_menu_thumb layout. It holds the action button,
 * separator and title views plus the MenuThumbViewModel, and leaves setViewModel to a subclass.
 * The static bind method hands an already inflated view to the data binding framework, which
 * resolves the concrete binding for that layout.
 */
package com.zomato.restaurantkit.databinding;

import androidx.databinding.DataBindingUtil;
import com.application.zomato.district.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zomato.android.zcommons.legacyViews.ZTextButton;
import com.zomato.restaurantkit.newRestaurant.viewmodel.MenuThumbViewModel;
import com.zomato.ui.atomiclib.atom.ZTextView;
import com.zomato.ui.lib.snippets.separatornew.NitroZSeparator;

public abstract class MenuThumbBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    /**
     * Assigned by the subclass's setViewModel, which also registers it for change notification.
     */
    public MenuThumbViewModel viewModel;

    @NonNull
    public final ZTextButton actionButton;
    @NonNull
    public final NitroZSeparator separator;
    @NonNull
    public final ZTextView titleView;

    static {
        DEFAULT_VALUE = 0;
    }

    public MenuThumbBinding(DataBindingComponent _bindingComponent, View _root
        , ZTextButton actionButton, NitroZSeparator separator, ZTextView titleView) {
        // The 1 reserves one observable slot, which the implementation uses for the view model.
        super(_bindingComponent, _root, 1);
        this.actionButton = actionButton;
        this.separator = separator;
        this.titleView = titleView;
    }

    public abstract void setViewModel(MenuThumbViewModel viewModel);

    /** Binds an inflated {@code item_res_menu_thumb} view; the module's mapper builds the binding its tag names. */
    @NonNull
    public static MenuThumbBinding bind(@NonNull View view) {
        return (MenuThumbBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_res_menu_thumb);
    }
}
