/*
 * Collects the fragment a new fragment component is for, then creates that component on top of the
 * application, retained and activity components passed in at construction. fragment(...) must be
 * called before build(); the three parent components stay fixed for the builder's life.
 */
package com.application.zomato.gooutandroid;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builds one fragment component under its activity's component; the Hilt fragment bases reach it
 * through their FragmentComponentManager.
 */
public final class FragmentCBuilder implements FragmentComponentBuilder {
    public final DistrictAppSingletonComponent applicationComponent;

    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public final ActivityComponentImpl activityComponent;

    /**
     * Null until fragment(...) is called, and build() checks that it was set.
     */
    public Fragment fragment;

    public FragmentCBuilder(DistrictAppSingletonComponent applicationComponent,
        ActivityRetainedComponentImpl activityRetainedComponent, ActivityComponentImpl activityComponent) {
        this.applicationComponent = applicationComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
        return this;
    }

    @Override
    public DistrictApp_HiltComponents.FragmentC build() {
        // Fails here, before any component is created, if fragment(...) was never called.
        Preconditions.checkBuilderRequirement(fragment, Fragment.class);
        return new FragmentComponentImpl(applicationComponent, activityRetainedComponent, activityComponent);
    }
}
