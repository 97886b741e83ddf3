/*
 * Binds a feed type view model to an icon font view and a text label. A new model or a change to
 * property id 0 sets bit 0x1, and invalidateAll sets 0x2. executeBindings then looks up the icon
 * text, icon color and label from the model's typeData.feedType through ResourceUtils and writes
 * all three together. A missing model, typeData or feedType yields null texts and a color of 0.
 */
package com.zomato.ui.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zomato.android.zcommons.legacyViews.NitroTextView;
import com.zomato.commons.helpers.ResourceUtils;
import com.zomato.ui.android.snippets.feed.FeedType;
import com.zomato.ui.android.snippets.feed.FeedTypeView;
import com.zomato.ui.atomiclib.atom.IconFont;

public class FeedTypeBindingImpl extends FeedTypeBinding {

    public long dirtyFlags = -1L;
    @NonNull
    public final IconFont iconView;
    @NonNull
    public final NitroTextView textView;

    public FeedTypeBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Three mapped views: index 0 is the root LinearLayout, 1 the icon and 2 the label.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private FeedTypeBindingImpl(DataBindingComponent bindingComponent, View root,
                                Object[] objects) {
        super(bindingComponent, root, 1);
        ((LinearLayout) objects[0]).setTag(null);
        this.iconView = (IconFont) objects[1];
        this.iconView.setTag(null);
        this.textView = (NitroTextView) objects[2];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        FeedTypeView.ViewModel viewModel = this.viewModel;
        // These are the defaults when the model, typeData or feedType is absent; 0 as an ARGB
        // color int is fully transparent.
        int iconColor = 0;
        String iconText = null;
        long bindingDirtyFlags = dirtyFlags & 0x3L;
        String typeText;
        // Only bits 0x1 and 0x2 matter here; typeData and feedType are null-checked separately for
        // each of the three values read below.
        if (bindingDirtyFlags != 0L && viewModel != null) {
            FeedTypeView.FeedTypeData colorData = viewModel.typeData;
            if (colorData != null) {
                FeedType colorFeedType = colorData.feedType;
                if (colorFeedType != null) {
                    iconColor = ResourceUtils.getColor(colorFeedType.color);
                }
            }
            FeedTypeView.FeedTypeData textData = viewModel.typeData;
            FeedType textFeedType;
            if (textData != null && (textFeedType = textData.feedType) != null) {
                typeText = ResourceUtils.getString(textFeedType.textResource);
            } else {
                typeText = null;
            }
            FeedTypeView.FeedTypeData iconData = viewModel.typeData;
            if (iconData != null) {
                FeedType iconFeedType = iconData.feedType;
                if (iconFeedType != null) {
                    iconText = ResourceUtils.getString(iconFeedType.imgTextId);
                }
            }
        } else {
            typeText = null;
        }
        // Icon text, color and label are always written as a group, so a pass with no feedType
        // clears both texts.
        if (bindingDirtyFlags != 0L) {
            TextViewBindingAdapter.setText(this.iconView, iconText);
            this.iconView.setTextColor(iconColor);
            TextViewBindingAdapter.setText(this.textView, typeText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((FeedTypeView.ViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Generic variable setting is refused; setViewModel is the entry point.
        return false;
    }

    private boolean onChangeViewModel(FeedTypeView.ViewModel viewModel, int fieldId) {
        // Only field id 0 marks the binding dirty; any other property change on the model returns
        // false and is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(FeedTypeView.ViewModel viewModel) {
        // Registers the new model in slot 0, so that its id-0 changes reach onChangeViewModel,
        // then marks bit 0x1 and schedules a rebind.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(370);
        requestRebind();
    }
}
