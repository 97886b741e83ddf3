/*
 * Collects a SavedStateHandle and a ViewModelLifecycle, then creates the view model component for
 * one view model. Both setters reject null at once and return this for chaining; build throws if
 * either was never set, and passes the application component, retained component and handle to
 * ViewModelCImpl.
 */
package com.application.zomato.gooutandroid;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.internal.Preconditions;

public final class ViewModelCBuilder implements ViewModelComponentBuilder {
    public final DistrictAppSingletonComponent applicationComponent;

    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public SavedStateHandle savedStateHandle;

    public ViewModelCBuilder(DistrictAppSingletonComponent applicationComponent,
        ActivityRetainedComponentImpl activityRetainedComponent) {
        this.applicationComponent = applicationComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
        // checkNotNull throws on null, so a missing handle fails here rather than later at build.
        this.savedStateHandle = Preconditions.checkNotNull(handle);
        return this;
    }

    public ViewModelLifecycle viewModelLifecycle;

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
        this.viewModelLifecycle = Preconditions.checkNotNull(lifecycle);
        return this;
    }

    @Override
    public DistrictApp_HiltComponents.ViewModelC build() {
        // checkBuilderRequirement throws IllegalStateException naming the missing class, so
        // calling build before both setters fails.
        Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
        Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
        return new ViewModelCImpl(applicationComponent, activityRetainedComponent, savedStateHandle);
    }
}
