/*
 * Injection method that AppUpdateInjectionListener calls on the cast Hilt component.
 */
package com.zomato.appupdate.activities;

public interface AppUpdateDialogEntryPoint {
    void inject(AppUpdateDialogActivity appUpdateDialogActivity);
}
