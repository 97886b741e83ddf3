/*
 * Provides a NotificationSettingService for injection: get() creates one through
 * NetworkUtils2.createService and passes it to checkNotNullFromProvides, which throws a
 * NullPointerException on null, so the provider either returns a non-null service or fails before
 * returning.
 */
package com.application.zomato.gooutandroid.home.di;

import com.application.edition.network.NetworkUtils2;
import com.application.zomato.gooutandroid.profile.notification.NotificationSettingService;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileModule_ProvidesNotificationSettingServiceFactory implements Provider {
    @Override
    public final Object get() {
        // If createService returns an object of another type, the assignment throws ClassCastException.
        NotificationSettingService notificationSettingService = NetworkUtils2.createService(NotificationSettingService.class);
        Preconditions.checkNotNullFromProvides(notificationSettingService);
        return notificationSettingService;
    }
}
