/*
 * Base for the app update activities that connects them to Hilt. The constructor registers an
 * AppUpdateInjectionListener, which injects once the context becomes available. generatedComponent
 * builds the ActivityComponentManager on first use. The default ViewModel factory is wrapped so
 * that Hilt view models can be created.
 */
package com.zomato.appupdate.activities;

import androidx.lifecycle.ViewModelProvider;

import com.zomato.android.zcommons.baseinterface.BaseCommonsActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class AppUpdateBaseActivity extends BaseCommonsActivity implements dagger.hilt.internal.GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set by AppUpdateInjectionListener so that injection runs only once.
     */
    public boolean injected = false;

    public AppUpdateBaseActivity() {
        addOnContextAvailableListener(new AppUpdateInjectionListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // manager, and the lock ensures that only one manager is created.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory through Hilt's activity factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
