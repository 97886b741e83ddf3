/*
 * Binds a ZListItemData to a row with a title and a description. setVariable stores the data in
 * mListItemData, registers it in observer slot 0 and marks bit 0x1. onFieldChange marks the same
 * bit when the object reports a whole change, and invalidateAll marks 0x2. executeBindings then
 * reads the title text, description text and description visibility from the data and writes them
 * to the two text views.
 */
package com.zomato.ui.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zomato.android.zcommons.legacyViews.NitroTextView;
import com.zomato.ui.android.nitro.tablecell.ZListItemData;

public class ZListItemTitleBinding extends ZListItemTextBinding {
    
    public long mDirtyFlags = -1L;
    
    public ZListItemTitleBinding(DataBindingComponent bindingComponent, @NonNull View[] root) {
        // Three views are mapped: slot 0 is the root LinearLayout, slot 1 the title view and slot
        // 2 the description view. The base constructor takes the description view first.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    // The views are mapped before the base constructor receives them.
    private ZListItemTitleBinding(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        super(bindingComponent, root[0], (NitroTextView) bindings[2], (NitroTextView) bindings[1]);
        this.descriptionView.setTag(null);
        final LinearLayout oldlayout0 = (LinearLayout) bindings[0];
        oldlayout0.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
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
                // Bit 0x2 passes the 0x3 test in executeBindings, so an invalidation rewrites both
                // text views even when no data is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeListItemData((com.zomato.ui.android.nitro.tablecell.ZListItemData) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a whole-object change, marks bit 0x1. Any other id returns false and
     * schedules nothing.
     */
    private boolean onChangeListItemData(com.zomato.ui.android.nitro.tablecell.ZListItemData ListItemData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any variableId is treated as the item data. The value is cast to ZListItemData, so a
        // value of another type throws ClassCastException.
        ZListItemData ListItemData = (ZListItemData) variable;
        // Moves observer slot 0 to the new object, so its later whole-object changes reach
        // onFieldChange.
        updateRegistration(0, ListItemData);
        this.mListItemData = ListItemData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        requestRebind();
        return true;
    }
        
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With null data these defaults apply: both texts are cleared and the description stays
        // VISIBLE.
        java.lang.CharSequence dataDescriptionText = null;
        int dataDescriptionVisibility = View.VISIBLE;
        com.zomato.ui.android.nitro.tablecell.ZListItemData listItemData = mListItemData;
        java.lang.CharSequence dataTitleText = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (listItemData != null) {
                    // read listItemData.descriptionVisibility
                    dataDescriptionVisibility = listItemData.getDescriptionVisibility();
                    // read listItemData.titleText
                    dataTitleText = listItemData.getTitleText();
                    // read listItemData.descriptionText
                    dataDescriptionText = listItemData.getDescriptionText();
                }
        }
        // 0x3 covers a data change (0x1) and an invalidation (0x2). Either one rewrites all three
        // view properties together.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionView, dataDescriptionText);
            this.descriptionView.setVisibility(dataDescriptionVisibility);
            TextViewBindingAdapter.setText(this.titleView, dataTitleText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): listItemData
        flag 1 (0x2L): null
    flag mapping end*/
}
