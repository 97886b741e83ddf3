/*
 * Base restaurant-page activity that creates its ActivityComponentManager lazily, at most once per
 * instance, and gives ViewModel creation to Hilt's activity factory. The constructor registers a
 * ResPageInjectListener, which sets the injected flag and fetches the component once a context
 * exists.
 */
package com.jalmevel.dining.respage;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltResPageActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
  /**
   * Volatile, so the unlocked read in generatedComponent sees a manager that another thread has
   * fully constructed.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public HiltResPageActivity() {
    super();
    addOnContextAvailableListener(new ResPageInjectListener(this));
  }

  /**
   * Returns the component used to perform field injections, creating its
   * {@link ActivityComponentManager} on first use.
   */
  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the lock is taken only while the manager is still null, and the
    // inner check keeps racing threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed on as Hilt's delegate rather than replaced.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
