/*
 * Keeps only the application component reference; it builds nothing and provides no bindings.
 */
package com.application.zomato.gooutandroid;

public final class ServiceCBuilder {
    public final DistrictAppSingletonComponent applicationComponent;

    public ServiceCBuilder(DistrictAppSingletonComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
    }
}
