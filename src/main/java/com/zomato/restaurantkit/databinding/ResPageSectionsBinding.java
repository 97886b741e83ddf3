package com.zomato.restaurantkit.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for a LinearLayout holding exactly five tip items. All references are fixed at
 * construction.
 */
public final class ResPageSectionsBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TipItemBinding firstItem;

    @NonNull
    public final TipItemBinding secondItem;

    @NonNull
    public final TipItemBinding thirdItem;

    @NonNull
    public final TipItemBinding fourthItem;

    @NonNull
    public final TipItemBinding fifthItem;

    public ResPageSectionsBinding(@NonNull LinearLayout rootLayout,
                                  @NonNull TipItemBinding firstItem,
                                  @NonNull TipItemBinding secondItem,
                                  @NonNull TipItemBinding thirdItem,
                                  @NonNull TipItemBinding fourthItem,
                                  @NonNull TipItemBinding fifthItem) {
        this.rootLayout = rootLayout;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
        this.fourthItem = fourthItem;
        this.fifthItem = fifthItem;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
