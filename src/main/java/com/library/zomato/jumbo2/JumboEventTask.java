/*
 * Runs on the Jumbo logger queue for each queued custom event. It converts the event to JSON and
 * stores it under "jevent" with an empty tag, reporting any failure instead of throwing.
 */
package com.library.zomato.jumbo2;

import com.library.zomato.jumbo2.tables.CustomEventData;

import org.json.JSONObject;

public final class JumboEventTask implements Runnable {
    public final CustomEventData event;

    public JumboEventTask(CustomEventData customEventData) {
        this.event = customEventData;
    }

    @Override
    public final void run() {
        try {
            JSONObject data = JumboHelper.customEventToJson(this.event);
            Jumbo.sendEventNow("jevent", data, "", false);
        } catch (Exception e) {
            Jumbo.reportException(e);
        }
    }
}
