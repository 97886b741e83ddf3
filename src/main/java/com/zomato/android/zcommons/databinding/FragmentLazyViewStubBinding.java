/*
 * Binds the fragment_lazy_view_stub layout: a FrameLayout root and the ViewStub with the id
 * lazy_view_stub. bind requires that stub and otherwise throws a NullPointerException naming its
 * id. The viewStub field is final and keeps pointing at the ViewStub object, so once the stub is
 * inflated and leaves the tree, the inflated view has to come from the stub's inflate result and
 * not from this field.
 */
package com.zomato.android.zcommons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.application.zomato.district.R;

/** The empty frame of a lazily built fragment: one ViewStub that the fragment's real layout replaces. */
public final class FragmentLazyViewStubBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ViewStub viewStub;

    private FragmentLazyViewStubBinding(@NonNull FrameLayout rootView,
            @NonNull ViewStub viewStub) {
        this.rootView = rootView;
        this.viewStub = viewStub;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLazyViewStubBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLazyViewStubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_lazy_view_stub, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLazyViewStubBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.lazy_view_stub;
            // Inflating a ViewStub removes it from its parent. This lookup can therefore find the
            // stub only in a tree where it has not been inflated yet, unless another view has
            // taken the same id.
            ViewStub viewStub = ViewBindings.findChildViewById(rootView, id);
            if (viewStub == null) {
                break missingId;
            }

            return new FragmentLazyViewStubBinding((FrameLayout) rootView, viewStub);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
