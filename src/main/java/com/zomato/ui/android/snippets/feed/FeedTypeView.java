/*
 * LinearLayout that shows a feed type through data binding. Each constructor inflates the
 * feed_type layout into this view and binds a fresh, empty ViewModel. setData then stores the
 * given FeedTypeData in that ViewModel and pushes it to the views immediately.
 */
package com.zomato.ui.android.snippets.feed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.BaseObservable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.zomato.district.R;
import com.zomato.ui.android.databinding.FeedTypeBinding;

public class FeedTypeView extends LinearLayout {
    public FeedTypeBinding binding;
    public ViewModel viewModel;

    public static class FeedTypeData {
        public final FeedType feedType;

        public FeedTypeData(FeedType feedType) {
            this.feedType = feedType;
        }
    }

    public static class ViewModel extends BaseObservable {
        public FeedTypeData typeData;
    }

    public FeedTypeView(Context context) {
        super(context);
        inflateBinding(context);
    }

    private void setViewModel(ViewModel viewModel) {
        this.viewModel = viewModel;
        binding.setViewModel(viewModel);
    }

    public final void inflateBinding(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is true, so the bound layout becomes this view's child; the null argument
        // means no custom binding component is used.
        binding = (FeedTypeBinding) DataBindingUtil.inflate(inflater, R.layout.feed_type, this, true, null);
        // Creates the ViewModel here so that setData never finds viewModel null.
        setViewModel(new ViewModel());
    }

    public void setData(FeedTypeData data) {
        viewModel.typeData = data;
        // typeData is a plain field with no change notification, so the model is set again to make
        // the binding re-read it.
        binding.setViewModel(viewModel);
        // Applies the bindings now instead of on the next frame, so the views show the data as
        // soon as setData returns.
        binding.executePendingBindings();
    }

    public FeedTypeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateBinding(context);
    }

    public FeedTypeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateBinding(context);
    }
}
