/*
 * Base activity that builds HomeActivity's Hilt component on demand and hands ViewModel creation
 * to Hilt's activity factory. Injection itself is left to a context-available listener registered
 * in the constructor, which reads and sets the injected flag held here.
 */
package com.application.zomato.gooutandroid.home.ui;

import androidx.lifecycle.ViewModelProvider;

import com.application.zomato.gooutandroid.location.BaseLocationActivity;

public abstract class Hilt_HomeActivity extends BaseLocationActivity implements dagger.hilt.internal.GeneratedComponentManager {
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager activityComponentManager;
    public final Object componentLock = new Object();
    /**
     * Read and set by HomeActivityContextListener so injection runs at most once per instance.
     */
    public boolean injected = false;

    public Hilt_HomeActivity() {
        // Mode 0 selects the HomeActivity branch of HomeActivityContextListener, which injects
        // once a context is available.
        addOnContextAvailableListener(new HomeActivityContextListener(this, 0));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field yields a single ActivityComponentManager
        // even under concurrent calls.
        if (this.activityComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return this.activityComponentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
