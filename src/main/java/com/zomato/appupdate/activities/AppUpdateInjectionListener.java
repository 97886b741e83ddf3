package com.zomato.appupdate.activities;

import android.content.Context;

// Injects the dialog activity once, when its context becomes available
public final class AppUpdateInjectionListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final AppUpdateBaseActivity host;

    public AppUpdateInjectionListener(AppUpdateBaseActivity appUpdateBaseActivity) {
        this.host = appUpdateBaseActivity;
    }

    @Override
    public final void onContextAvailable(Context componentActivity) {
        // The host's component manager is built lazily by generatedComponent at this point.
        AppUpdateBaseActivity appUpdateBaseActivity = this.host;
        // The flag makes injection run once even if the context callback fires again.
        if (!appUpdateBaseActivity.injected) {
            appUpdateBaseActivity.injected = true;
            ((AppUpdateDialogEntryPoint) appUpdateBaseActivity.generatedComponent()).inject((AppUpdateDialogActivity) appUpdateBaseActivity);
        }
    }
}
