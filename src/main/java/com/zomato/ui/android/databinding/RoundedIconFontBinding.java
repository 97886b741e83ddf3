/*
 * Binds a RoundedIconFontData to an icon-font view and its label: icon text and color, label text
 * and label color type. setVariable stores the data and sets dirty bit 1, invalidateAll sets bit
 * 2, and executeBindings snapshots and clears the bits under the lock. It then pushes all four
 * values together whenever either bit is set. No observable fields are registered, so changes
 * inside the data object reach the views only when setVariable or invalidateAll is called again.
 */
package com.zomato.ui.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zomato.android.zcommons.legacyViews.NitroTextView;
import com.zomato.restaurantkit.databinding.ViewModelBindingBase;
import com.zomato.ui.android.iconFonts.RoundedIconFont;
import com.zomato.ui.android.iconFonts.RoundedIconFontData;

public class RoundedIconFontBinding extends ViewModelBindingBase {

    public long dirtyFlags = -1L;
    @NonNull
    public final RoundedIconFont icon;
    @NonNull
    public final NitroTextView iconLabel;

    public RoundedIconFontBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        // Maps the root and its two child views to slots 0 to 2, with no includes or id-only
        // views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    private RoundedIconFontBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        // The last argument is the number of observable fields, zero here, so onFieldChange never receives a
        // callback.
        ((LinearLayout) bindings[0]).setTag(null);
        icon = (RoundedIconFont) bindings[1];
        icon.setTag(null);
        iconLabel = (NitroTextView) bindings[2];
        iconLabel.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The variable id is not checked; a non-null value of another type fails the cast, and
        // null later clears both texts and sets both colors to 0.
        viewModel = (RoundedIconFontData) variable;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(65);
        requestRebind();
        return true;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            // Zeroing the bits in the same locked step keeps a change made during the bind for the
            // next pass.
            dirtyFlags = 0L;
        }
        RoundedIconFontData roundediconfontdata = (RoundedIconFontData) viewModel;
        long dataFlags = flags & 3L;
        String iconText;
        String labelText;
        int labelColorType;
        int iconColor;
        // With no data, both texts become null and both color values 0; for setTextColor, 0 is a
        // fully transparent ARGB color.
        if (dataFlags != 0L && roundediconfontdata != null) {
            iconText = roundediconfontdata.iconText;
            labelText = roundediconfontdata.labelText;
            labelColorType = roundediconfontdata.labelColorType;
            iconColor = roundediconfontdata.iconColor;
        } else {
            labelColorType = 0;
            iconText = null;
            labelText = null;
            iconColor = 0;
        }
        if (dataFlags != 0L) {
            TextViewBindingAdapter.setText(icon, iconText);
            icon.setTextColor(iconColor);
            TextViewBindingAdapter.setText(iconLabel, labelText);
            iconLabel.setTextColorType(labelColorType);
        }
    }
}
