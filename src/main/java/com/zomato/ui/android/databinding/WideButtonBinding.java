/*
 * Binds a WideButton.WideButtonViewModel to an icon, two text views, a progress view and two
 * containers; the superclass holds all of these except the inner RelativeLayout. setViewModel
 * registers the model on local field 0, stores it and sets bit 0x1; a generic property change sets
 * the same bit, and invalidateAll sets 0x2. When either bit is set, executeBindings snapshots and
 * clears them, derives text, colors and visibilities from the model's config, and rewrites every
 * view.
 */
package com.zomato.ui.android.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zomato.ui.android.buttons.WideButton;
import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.ZTextView;
import com.zomato.ui.atomiclib.atom.progress.progressView.ZProgressView;

public class WideButtonBinding extends WideButtonBinding3 {

    /**
     * -1 keeps every bit pending until invalidateAll in the constructor sets 2.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout container2;

    public WideButtonBinding(@Nullable DataBindingComponent bindingComponent,
                             @NonNull View view) {
        // Six slots: 0 is the outer FrameLayout, 1 the inner RelativeLayout, 2 the icon, 3 and 4
        // the two text views, and 5 the progress view.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, null));
    }

    // Receives the layout's views, indexed by their binding position.
    private WideButtonBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ZIconFontTextView) bindings[2], (ZProgressView) bindings[5], (ZTextView) bindings[4], (ZTextView) bindings[3], (FrameLayout) bindings[0]);
        this.iconView.setTag(null);
        this.container2 = (RelativeLayout) bindings[1];
        this.container2.setTag(null);
        this.progressView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.container.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((WideButton.WideButtonViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is accepted through the generic setter; the model has to be set with
        // setViewModel.
        return false;
    }

    @Override
    public final void setViewModel(@Nullable WideButton.WideButtonViewModel ViewModel) {
        // updateRegistration moves the change listener from the previous model to this one, so
        // later notifications reach onFieldChange as local field 0.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(371);
        requestRebind();
    }


    private boolean onChangeViewModel(WideButton.WideButtonViewModel item, int fieldId) {
        // Only fieldId 0, meaning all properties changed, marks the binding dirty; other property
        // ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final WideButton.WideButtonViewModel viewModel = this.viewModel;
        java.lang.String wideButtonViewModelSubtitle = null;
        java.lang.String wideButtonViewModelTitle = null;
        int wideButtonViewModelSubtitleColor = 0;

        java.lang.String wideButtonViewModelIcon = null;
        int wideButtonViewModelIconColor = 0;
        int wideButtonViewModelTitleVisible = 0;
        int wideButtonViewModelProgressVisible = 0;
        int wideButtonViewModelTitleColor = 0;

        // With a null model the locals stay at their defaults, and because View.VISIBLE is 0 the
        // title and the progress view both end up visible, with null texts and color 0.
        if ((dirtyFlags & 3) != 0) {
            if (viewModel != null) {
                // config is read without a check, so it must be non-null whenever a model is
                // bound.
                final WideButton.ButtonConfig wideButtonViewModelConfig = viewModel.config;

                wideButtonViewModelTitle = wideButtonViewModelConfig.title;
                // Custom colors from the config override the view model's defaults.
                wideButtonViewModelSubtitleColor = wideButtonViewModelConfig.useCustomColors ? wideButtonViewModelConfig.subtitleColor : viewModel.textColor;
                wideButtonViewModelSubtitle = wideButtonViewModelConfig.subtitle;
                boolean wideButtonViewModelTitleEmpty = TextUtils.isEmpty(wideButtonViewModelTitle);
                // A bound model always hides the progress view.
                wideButtonViewModelProgressVisible = View.GONE;
                // TextUtils.isEmpty treats null and "" alike, so a title of "" or null gives GONE
                // and a title of "Pay" gives VISIBLE.
                wideButtonViewModelTitleVisible = wideButtonViewModelTitleEmpty ? View.GONE : View.VISIBLE;
                wideButtonViewModelIcon = wideButtonViewModelConfig.icon;
                // Example: with useCustomColors false, the icon takes viewModel.iconColor while
                // the title and subtitle both take viewModel.textColor.
                wideButtonViewModelIconColor = wideButtonViewModelConfig.useCustomColors ? wideButtonViewModelConfig.iconColor : viewModel.iconColor;
                wideButtonViewModelTitleColor = wideButtonViewModelConfig.useCustomColors ? wideButtonViewModelConfig.titleColor : viewModel.textColor;
            }
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.iconView, wideButtonViewModelIcon);
            this.iconView.setTextColor(wideButtonViewModelIconColor);
            // The inner container is made visible on each rebind with a pending bit, whatever the
            // model holds.
            this.container2.setVisibility(View.VISIBLE);
            this.progressView.setVisibility(wideButtonViewModelProgressVisible);
            TextViewBindingAdapter.setText(this.titleView, wideButtonViewModelTitle);
            this.titleView.setTextColor(wideButtonViewModelTitleColor);
            this.titleView.setVisibility(wideButtonViewModelTitleVisible);
            TextViewBindingAdapter.setText(this.subtitleView, wideButtonViewModelSubtitle);
            this.subtitleView.setTextColor(wideButtonViewModelSubtitleColor);
        }
    }
}
