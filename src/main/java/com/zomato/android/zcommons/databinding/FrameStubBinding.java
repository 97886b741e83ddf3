/*
 * Minimal view binding whose getRoot returns the FrameLayout given to the constructor; it has no
 * inflate or bind factory, so callers build it directly.
 */
package com.zomato.android.zcommons.databinding;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FrameStubBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootFrame;

    public FrameStubBinding(@NonNull FrameLayout frameLayout, @NonNull ViewStub frameStub) {
        this.rootFrame = frameLayout;
    }

    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootFrame;
    }
}
