package com.application.zomato.gooutandroid;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

/**
 * Builds the component that outlives configuration changes; Hilt's ActivityRetainedComponentManager
 * asks the singleton component for one per activity.
 */
public final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    public final DistrictAppSingletonComponent applicationComponent;

    public ActivityRetainedCBuilder(DistrictAppSingletonComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
    }

    @Override
    public DistrictApp_HiltComponents.ActivityRetainedC build() {
        return new ActivityRetainedComponentImpl(applicationComponent);
    }
}
