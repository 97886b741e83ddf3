package com.zomato.ui.android.nitro.responseitem;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;

import com.zomato.commons.helpers.ListUtils;
import com.zomato.ui.android.buttonsNew.ZCheckLabel;
import com.zomato.ui.atomiclib.utils.rv.ItemViewModel;

import java.util.ArrayList;

public class ResponseItemVM<T extends ZCheckLabel.Item> extends ItemViewModel {
    public final boolean enabled;
    public int visibility;
    public String text;
    public ArrayList<T> items;
    public boolean allowMultiple;
    public boolean checkable;
    public View.OnClickListener clickListener;
    public TextWatcher textWatcher;
    public boolean ready;

    public interface ResponseItemCallback {
    }

    public ResponseItemVM() {
        this.enabled = true;
    }

    @Override
    public final void setItem(Object obj) {
        // Only requires a non-null ResponseItemData; its contents are not read.
        ((ResponseItemData) obj).getClass();
        this.text = null;
        notifyPropertyChanged(340);
        notifyPropertyChanged(229);
        this.items = null;
        notifyPropertyChanged(236);
    }

    public ResponseItemVM(@NonNull String text, @NonNull ArrayList<T> items, boolean allowMultiple, View.OnClickListener clickListener, boolean checkable, ResponseItemCallback callback) {
        // Empty text leaves text null and hides the item. Otherwise visibility keeps its default
        // of 0, View.VISIBLE.
        if (text.isEmpty()) {
            this.visibility = View.GONE;
            notifyPropertyChanged(346);
        } else {
            this.text = text;
            notifyPropertyChanged(340);
        }
        // When ListUtils.isNullOrEmpty flags the list, it is swapped for a new empty list. After this
        // constructor, items is never null.
        if (!ListUtils.isNullOrEmpty(items)) {
            this.items = items;
            notifyPropertyChanged(236);
        } else {
            this.items = new ArrayList<>(0);
            notifyPropertyChanged(236);
        }
        this.allowMultiple = allowMultiple;
        notifyPropertyChanged(176);
        this.checkable = checkable;
        notifyPropertyChanged(35);
        this.clickListener = clickListener;
        notifyPropertyChanged(312);
        notifyPropertyChanged(271);
        this.textWatcher = new TextWatcher() {

            @Override // android.text.TextWatcher
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override // android.text.TextWatcher
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override // android.text.TextWatcher
            public void afterTextChanged(Editable editable) {
                // The entered text is read but not stored.
                editable.toString();
            }
        };
        notifyPropertyChanged(192);
        // ready is set last, so it becomes true only after every other field has been assigned and
        // announced.
        this.ready = true;
        notifyPropertyChanged(43);
        this.enabled = true;
    }
}
