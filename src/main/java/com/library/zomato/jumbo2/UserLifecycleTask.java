/*
 * Turns a router lifecycle row into JSON using the current Jumbo config and stores it in
 * user_lifecycle with an empty tag. Jumbo.trackRouterEvent queues it on the logger queue, and any
 * failure is reported, not thrown.
 */
package com.library.zomato.jumbo2;

import com.library.zomato.jumbo2.tables.TriggerTracking;

import org.json.JSONObject;

public final class UserLifecycleTask implements Runnable {

    public final TriggerTracking lifecycleEvent;

    public UserLifecycleTask(TriggerTracking lifecycleEvent) {
        this.lifecycleEvent = lifecycleEvent;
    }

    @Override
    public final void run() {
        try {
            JSONObject data = JumboHelper.triggerTrackingToJson(this.lifecycleEvent, Jumbo.config);
            Jumbo.sendEventNow("user_lifecycle", data, "", false);
        } catch (Exception e) {
            Jumbo.reportException(e);
        }
    }

}
