/*
 * Carries the application, retained and activity component references for a view; it injects
 * nothing and defines no bindings of its own, so it only links a view to its activity's scope.
 */
package com.application.zomato.gooutandroid;

public final class ViewComponentImpl {

    public final DistrictAppSingletonComponent applicationComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    public final ActivityComponentImpl activityComponent;

    public ViewComponentImpl(DistrictAppSingletonComponent applicationComponent,
        ActivityRetainedComponentImpl activityRetainedComponent,
        ActivityComponentImpl activityComponent) {
        this.applicationComponent = applicationComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.activityComponent = activityComponent;
    }
}
