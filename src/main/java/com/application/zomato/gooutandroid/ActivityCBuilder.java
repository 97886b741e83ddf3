/*
 * Collects the one Activity an activity component needs and builds that component: activity()
 * stores it after a null check, and build() hands it, with the application and retained components
 * given at construction, to ActivityComponentImpl.
 */
package com.application.zomato.gooutandroid;

import android.app.Activity;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builds one activity component; the Hilt_*Activity bases reach it through their
 * ActivityComponentManager.
 */
public final class ActivityCBuilder implements ActivityComponentBuilder {
    public final DistrictAppSingletonComponent applicationComponent;

    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public Activity activity;

    public ActivityCBuilder(DistrictAppSingletonComponent applicationComponent,
        ActivityRetainedComponentImpl activityRetainedComponent) {
        this.applicationComponent = applicationComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
        // A null activity throws here, so a set field is never null.
        this.activity = Preconditions.checkNotNull(activity);
        return this;
    }

    @Override
    public DistrictApp_HiltComponents.ActivityC build() {
        // Throws if activity() was never called, so build() cannot create a component without its
        // activity.
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        return new ActivityComponentImpl(applicationComponent, activityRetainedComponent, activity);
    }
}
