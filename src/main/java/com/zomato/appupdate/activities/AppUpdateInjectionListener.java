package com.zomato.appupdate.activities;

import androidx.activity.ComponentActivity;

// Injects the dialog activity once, when its context becomes available
public final class AppUpdateInjectionListener implements androidx.activity.contextaware.c_2 {
    public final AppUpdateBaseActivity host;

    public AppUpdateInjectionListener(AppUpdateBaseActivity appUpdateBaseActivity) {
        this.host = appUpdateBaseActivity;
    }

    @Override
    public final void a(ComponentActivity componentActivity) {
        // The host's component manager is built lazily by generatedComponent at this point.
        AppUpdateBaseActivity appUpdateBaseActivity = this.host;
        // The flag makes injection run once even if the context callback fires again.
        if (!appUpdateBaseActivity.injected) {
            appUpdateBaseActivity.injected = true;
            ((AppUpdateDialogEntryPoint) appUpdateBaseActivity.generatedComponent()).inject((AppUpdateDialogActivity) appUpdateBaseActivity);
        }
    }
}
