/*
 * Abstract binding base for an opening-hours layout: the constructor stores seven already-located
 * views (icon, title and status texts, two item containers and two separators) in final fields for
 * a subclass to bind. It reserves one observable local-field slot, so a subclass can watch a
 * single observable source under local field id 0.
 */
package com.zomato.restaurantkit.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zomato.ui.android.separators.ZSeparator;
import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.ZTextView;

public abstract class OpeningHoursBaseBinding extends ViewDataBinding {

    @NonNull
    public final ZIconFontTextView iconText;

    @NonNull
    public final ZTextView titleText;

    @NonNull
    public final LinearLayout hoursLayout;

    @NonNull
    public final ZTextView statusText;

    @NonNull
    public final LinearLayout extraLayout;

    @NonNull
    public final ZSeparator topSeparator;

    @NonNull
    public final ZSeparator bottomSeparator;

    public OpeningHoursBaseBinding(DataBindingComponent _bindingComponent, View _root, ZIconFontTextView iconText, ZTextView titleText, LinearLayout hoursLayout, ZTextView statusText, LinearLayout extraLayout, ZSeparator topSeparator, ZSeparator bottomSeparator) {
        super(_bindingComponent, _root, 1);
        this.iconText = iconText;
        this.titleText = titleText;
        this.hoursLayout = hoursLayout;
        this.statusText = statusText;
        this.extraLayout = extraLayout;
        this.topSeparator = topSeparator;
        this.bottomSeparator = bottomSeparator;
    }

}
