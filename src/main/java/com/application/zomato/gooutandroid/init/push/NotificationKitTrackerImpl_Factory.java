/*
 * Provider that returns a fresh NotificationKitTrackerImpl on each get(), never caching one.
 */
package com.application.zomato.gooutandroid.init.push;

public final class NotificationKitTrackerImpl_Factory implements javax.inject.Provider {
    @Override
    public final Object get() {
        return new NotificationKitTrackerImpl();
    }
}
