/*
 * Base activity for a screen built on a NitroOverlayRecyclerViewViewModel. initBinding sets the
 * layout and binds it, initViews hands the view model to the binding, and onCreate installs a
 * toolbar with a back icon. onCreate reads binding.toolbar after super.onCreate, so binding must
 * already be set by then.
 */
package com.zomato.ui.android.simpleRvActivity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zomato.android.zcommons.baseinterface.BackPressClickListener;
import com.zomato.android.zcommons.tabbed.home.base.ZToolBarActivity;
import com.zomato.ui.android.databinding.SimpleRvBaseBinding;
import com.zomato.ui.android.mvvm.viewmodel.activity.AeroBarViewModelActivity;
import com.zomato.ui.lib.molecules.toolbar.ZToolBar;

public abstract class RecyclerViewViewModelActivity<T extends NitroOverlayRecyclerViewViewModel> extends AeroBarViewModelActivity<ViewDataBinding, T> {
    public SimpleRvBaseBinding binding;

    @Override
    @NonNull
    public final SimpleRvBaseBinding initBinding() {
        setContentView(com.application.zomato.district.R.layout.activity_nitro_recycler_view);
        // Bind the layout that was just added to the content view
        ViewGroup content = getWindow().getDecorView().findViewById(android.R.id.content);
        // The first child of the content frame is the layout just set, and binding that view gives
        // the generated binding.
        this.binding = DataBindingUtil.bind(content.getChildAt(0));
        return this.binding;
    }

    @Override
    @NonNull
    public final void initViews() {
        // Casts viewModel to SimpleRvViewModel, so the activity's view model must be of that type.
        this.binding.setViewModel((SimpleRvViewModel) this.viewModel);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setSupportActionBar(this.binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            // A tap on the toolbar's left icon goes to a BackPressClickListener for this activity.
            BackPressClickListener backPressClickListener = new BackPressClickListener(this);
            ZToolBar.ZToolbarType zToolbarType = ZToolBar.ZToolbarType.SINGLE_TITLE_NO_ACTION;
            ZToolBar zToolBar = new ZToolBar(this, zToolbarType);
            if (!TextUtils.isEmpty("")) {
                zToolBar.setTitleString("");
            }
            zToolBar.setTitleLeftIndent(true);
            zToolBar.setLeftIconVisible(true);
            zToolBar.setLeftIconType(0);
            zToolBar.setOnLeftIconClickListener(backPressClickListener);
            ZToolBarActivity.applyDefaultColors(zToolBar);
            // The custom toolbar takes the place of the default title, which was turned off above.
            actionBar.setCustomView(zToolBar);
            actionBar.setDisplayShowCustomEnabled(true);
        }
    }
}
