/*
 * Declares one callback that takes a DistrictApp instance for injection.
 */
package com.application.zomato.gooutandroid;

public interface DistrictAppInjector {
    void injectDistrictApp(DistrictApp districtApp);
}
