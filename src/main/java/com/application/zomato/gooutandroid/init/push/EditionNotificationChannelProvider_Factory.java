/*
 * Provider that builds a new EditionNotificationChannelProvider on every get(), with no arguments
 * and no shared instance.
 */
package com.application.zomato.gooutandroid.init.push;

public final class EditionNotificationChannelProvider_Factory implements javax.inject.Provider {
    @Override
    public final Object get() {
        return new EditionNotificationChannelProvider();
    }
}
