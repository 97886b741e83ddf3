/*
 * Abstract base of ImageTitleSubtitleBinding. It keeps the root LinearLayout as containerLayout
 * and gives ViewDataBinding zero local field slots, matching that subclass's onFieldChange, which
 * handles nothing.
 */
package com.zomato.restaurantkit.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

public abstract class LinearLayoutBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final LinearLayout containerLayout;

    public LinearLayoutBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root
        , LinearLayout containerLayout
    ) {
        super(_bindingComponent, _root, 0);
        this.containerLayout = containerLayout;
    }
}
