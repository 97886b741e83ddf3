/*
 * Holds the review input layout's edit text and counter text view as non-null fields, each set
 * once in the constructor, with one observable slot passed to the base binding and no bound
 * variable.
 */
package com.zomato.library.mediakit.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.zomato.android.zcommons.legacyViews.editText.ZEditTextFinal;
import com.zomato.ui.atomiclib.atom.ZTextView;

public abstract class ReviewInputBinding extends androidx.databinding.ViewDataBinding {

    public ReviewInputBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root
        , ZEditTextFinal editText
        , ZTextView counterText
        ) {
        super(_bindingComponent, _root, 1);
        this.editText = editText;
        this.counterText = counterText;
    }
    @NonNull
    public final ZEditTextFinal editText;
    @NonNull
    public final ZTextView counterText;
}
