/*
 * Declares a data binding class that holds five views (an icon, a progress view, two text views
 * and a container) plus a nullable view model reference. Subclasses must implement setViewModel.
 */
package com.zomato.ui.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zomato.ui.android.buttons.WideButton;
import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.ZTextView;
import com.zomato.ui.atomiclib.atom.progress.progressView.ZProgressView;

public abstract class WideButtonBinding3 extends ViewDataBinding {

    @NonNull
    public final ZIconFontTextView iconView;

    @NonNull
    public final ZProgressView progressView;

    @NonNull
    public final ZTextView titleView;

    @NonNull
    public final ZTextView subtitleView;

    @NonNull
    public final FrameLayout container;

    public WideButton.WideButtonViewModel viewModel;

    /**
     * Passes 1 to ViewDataBinding as the count of observable local fields this binding can watch.
     * It then stores the views it receives as-is.
     */
    public WideButtonBinding3(DataBindingComponent bindingComponent, View view, ZIconFontTextView icon, ZProgressView progress, ZTextView title, ZTextView subtitle, FrameLayout container) {
        super(bindingComponent, view, 1);
        this.iconView = icon;
        this.progressView = progress;
        this.titleView = title;
        this.subtitleView = subtitle;
        this.container = container;
    }

    /**
     * Subclasses decide how the given view model is stored and when it triggers a rebind.
     */
    public abstract void setViewModel(WideButton.WideButtonViewModel viewModel);
}
