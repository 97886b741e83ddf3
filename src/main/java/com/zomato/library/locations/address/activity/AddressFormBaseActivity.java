/*
 * Base activity for the address form. It supplies a Hilt component on first use and arranges
 * member injection once a context exists. The constructor registers the injecting listener.
 * generatedComponent builds the ActivityComponentManager lazily with double-checked locking. The
 * default view-model factory is wrapped by Hilt's activity factory.
 */
package com.zomato.library.locations.address.activity;

import androidx.lifecycle.ViewModelProvider;

import com.zomato.android.zcommons.baseinterface.BaseCommonsActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class AddressFormBaseActivity extends BaseCommonsActivity implements GeneratedComponentManager<Object> {
    /**
     * Volatile, so a thread that passes the first null check sees a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set by AddressFormContextListener so that injection runs once.
     */
    public boolean injected = false;

    public AddressFormBaseActivity() {
        addOnContextAvailableListener(new AddressFormContextListener(this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
}
