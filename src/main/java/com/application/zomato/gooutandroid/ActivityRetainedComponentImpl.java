/*
 * Holds state meant to outlive a single activity instance: it owns one retained lifecycle object
 * and creates activity components that share it. Each activityComponentBuilder call passes self,
 * so every activity component built here reaches the same lifecycle.
 */
package com.application.zomato.gooutandroid;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ActivityRetainedComponentImpl extends DistrictApp_HiltComponents.ActivityRetainedC {
    public final DistrictAppSingletonComponent applicationComponent;

    public final ActivityRetainedComponentImpl self = this;

    public final Provider<ActivityRetainedLifecycle> retainedLifecycleProvider;

    public ActivityRetainedComponentImpl(DistrictAppSingletonComponent applicationComponent) {
        this.applicationComponent = applicationComponent;


        // DoubleCheck keeps one RetainedLifecycleImpl, created on the first
        // getActivityRetainedLifecycle call and returned on every later one.
        this.retainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>());
    }

    @Override
    public ActivityCBuilder activityComponentBuilder() {
        return new ActivityCBuilder(applicationComponent, self);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return retainedLifecycleProvider.get();
    }

    public static final class SwitchingProvider<T> implements Provider<T> {
        @Override
        @SuppressWarnings("unchecked")
        public T get() {
            // dagger.hilt.android.ActivityRetainedLifecycle
            return (T) new RetainedLifecycleImpl();
        }
    }
}
