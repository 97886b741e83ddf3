/*
 * Binds a ZListItemData to a list row with a title, subtitle, icon and optional separators above
 * and below. The data object is supplied through setVariable, which registers it in observer slot
 * 0 and marks bit 0x1. Changes it reports through onFieldChange mark the same bit, and
 * invalidateAll marks bit 0x2. Once either bit is set, executeBindings reads all display values
 * from the data and writes them to the views in one block.
 */
package com.zomato.ui.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zomato.android.zcommons.legacyViews.NitroTextView;
import com.zomato.ui.android.mvvm.util.BindingUtils;
import com.zomato.ui.android.nitro.tablecell.ZListItemData;
import com.zomato.ui.lib.snippets.separatornew.NitroZSeparator;

public class ZListItemSeparatorBinding extends SimpleZListItemBinding {
    
    public long mDirtyFlags = -1L;
    
    /**
     * Separator in slot 1. Its visibility follows the data's showTopSeparator.
     */
    @NonNull
    public final NitroZSeparator mboundView1;
    
    /**
     * Separator in slot 5. Its visibility follows the data's showBottomSeparator.
     */
    @NonNull
    public final NitroZSeparator mboundView5;
    
    public ZListItemSeparatorBinding(DataBindingComponent bindingComponent, @NonNull View[] root) {
        // mapBindings runs inside this(...) because the superclass constructor needs the two text
        // views and the icon before this constructor's own statements can run. Six views are
        // mapped: slot 0 is the root layout, slots 1 and 5 the separators, slot 2 the icon, and
        // slots 3 and 4 the text views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    // The views are mapped before the base constructor receives them.
    private ZListItemSeparatorBinding(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        super(bindingComponent, root[0], (NitroTextView) bindings[4], (ImageView) bindings[2], (NitroTextView) bindings[3]);
        this.title.setTag(null);
        this.icon.setTag(null);
        final RelativeLayout oldlayout1 = (RelativeLayout) bindings[0];
        oldlayout1.setTag(null);
        this.mboundView1 = (NitroZSeparator) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (NitroZSeparator) bindings[5];
        this.mboundView5.setTag(null);
        this.subtitle.setTag(null);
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
                // Sets bit 0x2, which passes the same 0x3 test as a data change, so every view is
                // rewritten even if no data was ever set.
                mDirtyFlags = 2;
        }
        requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((ZListItemData) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, which reports that the whole object changed, marks the data bit. Any other
     * id returns false, so a change to one property alone schedules no rebind here.
     */
    private boolean onChangeData(ZListItemData Data, int fieldId) {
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
        // variableId is not checked. Every call casts the value to ZListItemData and stores it as
        // the data, and a null value is stored the same way.
        ZListItemData Data = (ZListItemData) variable;
        // Moves observer slot 0 to the new object, so later change notifications from it reach
        // onFieldChange.
        updateRegistration(0, Data);
        this.data = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 65 changed before the rebind is requested.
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
        // These defaults are what the views get when data is null: both separators GONE, the
        // description visibility VISIBLE, colours 0, and the texts and image URL null.
        boolean dataShowBottomSeparator = false;
        int dataDescriptionVisibility = View.VISIBLE;
        boolean dataShowTopSeparator = false;
        int dataShowTopSeparatorViewGONEViewVISIBLE = 0;
        int dataTitleColor = 0;
        java.lang.String dataImageUrl = null;
        java.lang.CharSequence dataTitleText = null;
        int dataShowBottomSeparatorViewGONEViewVISIBLE = 0;
        boolean dataTitleCenterHorizontal = false;
        com.zomato.ui.android.nitro.tablecell.ZListItemData data = this.data;
        java.lang.CharSequence dataDescriptionText = null;
        int dataDescriptionColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    // read data.showBottomSeparator
                    dataShowBottomSeparator = data.isShowBottomSeparator();
                    // read data.descriptionVisibility
                    dataDescriptionVisibility = data.getDescriptionVisibility();
                    // read data.showTopSeparator
                    dataShowTopSeparator = data.isShowTopSeparator();
                    // read data.titleColor
                    dataTitleColor = data.getTitleColor();
                    // read data.titleText
                    dataTitleText = data.getTitleText();
                    // read data.titleCenterHorizontal
                    dataTitleCenterHorizontal = data.isTitleCenterHorizontal();
                    // read data.descriptionColor
                    dataDescriptionColor = data.getDescriptionColor();
                    // read data.imageUrl
                    dataImageUrl = data.getImageUrl();
                    // read data.descriptionText
                    dataDescriptionText = data.getDescriptionText();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataShowBottomSeparator) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataShowTopSeparator) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read data.showBottomSeparator ? View.VISIBLE : View.GONE
                dataShowBottomSeparatorViewGONEViewVISIBLE = dataShowBottomSeparator ? View.VISIBLE : View.GONE;
            
                // read data.showTopSeparator ? View.VISIBLE : View.GONE
                dataShowTopSeparatorViewGONEViewVISIBLE = dataShowTopSeparator ? View.VISIBLE : View.GONE;
        }
        // All views are written together under the same 0x3 test, so a new data object or an
        // invalidation rewrites every view, not only the changed ones. The title view takes the
        // description text, colour and visibility, and the subtitle view takes the title text,
        // colour and centring, as read above.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.title, dataDescriptionText);
            this.title.setTextColor(dataDescriptionColor);
            this.title.setVisibility(dataDescriptionVisibility);
            BindingUtils.loadImage(this.icon, dataImageUrl);
            // Example: showTopSeparator true and showBottomSeparator false make mboundView1
            // VISIBLE and mboundView5 GONE.
            this.mboundView1.setVisibility(dataShowTopSeparatorViewGONEViewVISIBLE);
            this.mboundView5.setVisibility(dataShowBottomSeparatorViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.subtitle, dataTitleText);
            this.subtitle.setTextColor(dataTitleColor);
            // Centring is applied through a static helper on ZListItemData, not through a view
            // setter.
            com.zomato.ui.android.nitro.tablecell.ZListItemData.setLayoutCenterHorizontal(this.subtitle, dataTitleCenterHorizontal);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): data.showBottomSeparator ? View.VISIBLE : View.GONE
        flag 3 (0x8L): data.showBottomSeparator ? View.VISIBLE : View.GONE
        flag 4 (0x10L): data.showTopSeparator ? View.VISIBLE : View.GONE
        flag 5 (0x20L): data.showTopSeparator ? View.VISIBLE : View.GONE
    flag mapping end*/
}
