/*
 * Adapts a PhotoTextData item for binding to a text view. It exposes the item's text and image
 * URL, and hides the text when there is none. Setting a new item tells observers to refresh.
 */
package com.zomato.ui.android.nitro.textViewNew;

import android.text.TextUtils;
import android.view.View;

import com.zomato.ui.atomiclib.utils.rv.ItemViewModel;

public class PhotoTextViewModel<T extends PhotoTextData> extends ItemViewModel implements TextViewNewViewModel {
    public T item;

    @Override
    public final int getTextVisibility() {
        // The text hides when the item or its text is null or empty.
        return (this.item == null || TextUtils.isEmpty(this.item.text)) ? View.GONE : View.VISIBLE;
    }

    @Override
    public final String getText() {
        // A null item gives an empty string, but a non-null item can still return a null text.
        return this.item == null ? "" : this.item.text;
    }

    @Override
    public final String getImageUrl() {
        return this.item == null ? "" : this.item.imageUrl;
    }

    @Override
    public final void setItem(Object obj) {
        this.item = (T) obj;
        // Signals observers so the bound values are read again for the new item.
        notifyChange();
    }
}
