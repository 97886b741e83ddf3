/*
 * Keeps direct references to the views of a list item layout so binding code can reach them
 * without looking them up. A concrete subclass supplies the views and the base ViewDataBinding
 * runs the binding cycle; here they are only stored.
 */
package com.zomato.ui.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.zomato.android.zcommons.legacyViews.NitroTextView;
import com.zomato.android.zcommons.legacyViews.ZTextButton;

public abstract class NitroListItemBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final View bottomButton;
    @NonNull
    public final View proceedButton;
    @NonNull
    public final View shareButton;
    @NonNull
    public final NitroTextView descriptionText;
    @NonNull
    public final View distanceText;
    @NonNull
    public final NitroTextView editText;
    @NonNull
    public final View iconText;
    @NonNull
    public final FrameLayout iconContainer;
    @NonNull
    public final ZTextButton imageButton;
    @NonNull
    public final NitroTextView proceedText;

    public NitroListItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, View bottomButton, View proceedButton, View shareButton, NitroTextView descriptionText, View distanceText, NitroTextView editText, View iconText, FrameLayout iconContainer, ZTextButton imageButton, NitroTextView proceedText) {
        // The third argument tells ViewDataBinding how many observable objects this binding may
        // register: one slot.
        super(bindingComponent, root, 1);
        this.bottomButton = bottomButton;
        this.proceedButton = proceedButton;
        this.shareButton = shareButton;
        this.descriptionText = descriptionText;
        this.distanceText = distanceText;
        this.editText = editText;
        this.iconText = iconText;
        this.iconContainer = iconContainer;
        this.imageButton = imageButton;
        this.proceedText = proceedText;
    }
    
}
