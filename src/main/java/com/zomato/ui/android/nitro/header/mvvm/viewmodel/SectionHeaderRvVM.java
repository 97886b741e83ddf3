/*
 * Item view model for a section header row. setItem stores the bound data and calls notifyChange
 * so observers refresh. clickListener reports the current data to an optional ItemClickListener
 * and ignores clicks until both the listener and the data are set. Each constructor fills at most
 * one of the two fields.
 */
package com.zomato.ui.android.nitro.header.mvvm.viewmodel;

import android.view.View;

import androidx.annotation.NonNull;

import com.zomato.android.zcommons.legacyViews.SectionHeaderRvData;
import com.zomato.ui.atomiclib.utils.rv.ItemViewModel;

public class SectionHeaderRvVM<T extends SectionHeaderRvData> extends ItemViewModel {

    public T data;
    public ItemClickListener itemClickListener;

    public SectionHeaderRvVM() {}

    public SectionHeaderRvVM(T data) {
        this.data = data;
    }

    public SectionHeaderRvVM(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public final void setItem(Object item) {
        // The cast is unchecked, so the item's type is not verified here.
        data = (T) item;
        notifyChange();
    }

    public final View.OnClickListener clickListener =
        new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                if (itemClickListener != null && data != null) {
                    itemClickListener.onSectionClicked(data);
                }
            }
        };

    public interface ItemClickListener {
        <T extends SectionHeaderRvData> void onSectionClicked(@NonNull T sectionData);
    }
}
