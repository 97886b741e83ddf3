package com.application.zomato.eduikit.custom.youtube;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.zomato.android.zcommons.baseClasses.BaseFragment;

import dagger.hilt.android.internal.managers.f_2;
import dagger.hilt.android.internal.managers.g_2;

public abstract class Hilt_YoutubeFullPageFragment extends BaseFragment implements dagger.hilt.internal.b_2 {
    public g_2 componentContext;
    public boolean disableGetContextFix;
    public volatile f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean componentContextInjected = false;

    public final void initializeComponentContext() {
        // Runs only once. Both onAttach overloads and getContext call it, so later calls do
        // nothing. The flag is read only on this first run.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new g_2(context, this);
            this.disableGetContextFix = dagger.hilt.android.flags.a_2.a(super.getContext());
        }
    }

    @Override
    public final Object X3() {
        // Double-checked locking on a volatile field, so concurrent callers still create only one
        // f_2.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new f_2(this);
                }
            }
        }

        return this.componentManager.X3();
    }

    @Override
    public final Context getContext() {
        // Before attach, this returns null like the base fragment. The exception is when
        // disableGetContextFix is set; then a wrapper is built around a null context.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        this.initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        // Both onAttach overloads may run for one attach. This flag makes the cast block run only
        // once.
        if (!this.componentContextInjected) {
            this.componentContextInjected = true;
            // The component and this fragment are only type-checked; nothing is injected.
            YoutubeFullPageFragmentComponent component = (YoutubeFullPageFragmentComponent) this.X3();
            YoutubeFullPageFragment fragment = (YoutubeFullPageFragment) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get the wrapping context, not the plain one.
        inflater = inflater.cloneInContext(new g_2(inflater, this));
        return inflater;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        g_2 currentContext = this.componentContext;
        boolean sameActivity;
        // The first attach has no wrapper yet and passes. A later attach passes only if it is to
        // the same activity the wrapper holds.
        if (currentContext != null && f_2.b(currentContext) != activity) {
            sameActivity = false;
        } else {
            sameActivity = true;
        }

        // Fails with this message when the fragment is reattached to a different activity.
        androidx.camera.core.impl.utils.b_2.a(sameActivity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        if (!this.componentContextInjected) {
            this.componentContextInjected = true;
            YoutubeFullPageFragmentComponent component = (YoutubeFullPageFragmentComponent) this.X3();
            YoutubeFullPageFragment fragment = (YoutubeFullPageFragment) this;
            component.getClass();
        }
    }
}
