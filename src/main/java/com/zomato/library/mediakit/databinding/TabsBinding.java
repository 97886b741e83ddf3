/*
 * Declares the tabs layout binding as eight non-null view fields, tab1 to tab8, each assigned once
 * from the constructor arguments in the same order.
 */
package com.zomato.library.mediakit.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class TabsBinding extends androidx.databinding.ViewDataBinding {

    public TabsBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root
        , View tab1
        , View tab2
        , View tab3
        , View tab4
        , View tab5
        , View tab6
        , View tab7
        , View tab8
        ) {
        // Zero observable slots: no field of this binding is watched for changes.
        super(_bindingComponent, _root, 0);
        this.tab1 = tab1;
        this.tab2 = tab2;
        this.tab3 = tab3;
        this.tab4 = tab4;
        this.tab5 = tab5;
        this.tab6 = tab6;
        this.tab7 = tab7;
        this.tab8 = tab8;
    }
    @NonNull
    public final View tab1;
    @NonNull
    public final View tab2;
    @NonNull
    public final View tab3;
    @NonNull
    public final View tab4;
    @NonNull
    public final View tab5;
    @NonNull
    public final View tab6;
    @NonNull
    public final View tab7;
    @NonNull
    public final View tab8;
}
