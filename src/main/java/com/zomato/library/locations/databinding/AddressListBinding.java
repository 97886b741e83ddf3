package com.zomato.library.locations.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zomato.android.zcommons.overlay.BaseNitroOverlay;
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader;
import com.zomato.ui.atomiclib.atom.ZTextView;

/**
 * Holds the views of the address list screen, with a constraint layout as the root.
 */
public final class AddressListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ZTextView title;
    @NonNull
    public final BaseNitroOverlay overlay;
    @NonNull
    public final ZTextView rightText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ZButtonWithLoader retry;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Stores every reference as given, so a caller passing null breaks the non-null contract of
     * each field.
     */
    public AddressListBinding(@NonNull ConstraintLayout rootView, @NonNull ZTextView title, @NonNull BaseNitroOverlay overlay, @NonNull ZTextView rightText, @NonNull RecyclerView recyclerView, @NonNull ZButtonWithLoader retry, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.title = title;
        this.overlay = overlay;
        this.rightText = rightText;
        this.recyclerView = recyclerView;
        this.retry = retry;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // The root is the constraint layout passed in, never one of the child views.
        return this.rootView;
    }
}
