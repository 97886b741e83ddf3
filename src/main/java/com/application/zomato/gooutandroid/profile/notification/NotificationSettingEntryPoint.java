/*
 * Lets the generated component fill NotificationSettingFragment's injected members through its
 * single inject method.
 */
package com.application.zomato.gooutandroid.profile.notification;

public interface NotificationSettingEntryPoint {

    void inject(NotificationSettingFragment entryPoint);

}
