/*
 * Runs a bar's primary or secondary action on an activity at some later point. It does nothing if
 * the activity has finished or been destroyed by then, or if it does not implement
 * AeroBarActionListener. The showing flag picks the action.
 */
package com.zomato.android.zcommons.aerobar;

import android.app.Activity;

import com.zomato.android.zcommons.tabbed.home.base.BaseAppCompactActivity;

public final class ActivityStateRunnable implements Runnable {
    public final BaseAppCompactActivity activity;
    public final boolean showing;

    public ActivityStateRunnable(BaseAppCompactActivity baseAppCompactActivity, boolean showing, Float unusedValue) {
        this.activity = baseAppCompactActivity;
        this.showing = showing;
    }

    @Override
    public void run() {
        // The check is made when the task runs, not when it is built, because the activity can
        // close while the task is waiting.
        if (!this.activity.isFinishing() && !this.activity.isDestroyed()) {
            Activity currentActivity = this.activity;
            if (currentActivity instanceof AeroBarActionListener) {
                if (this.showing) {
                    ((AeroBarActionListener) currentActivity).onPrimaryAction();
                } else {
                    AeroBarManager aeroBarManager = AeroBarManager.INSTANCE;
                    // An expanded multi-cart stack is collapsed before the secondary action runs,
                    // so that action starts from the collapsed state.
                    if (aeroBarManager != null && aeroBarManager.getMultiCartExpanded()) {
                        aeroBarManager.setMultiCartExpanded(false);
                    }
                    ((AeroBarActionListener) this.activity).onSecondaryAction();
                }
            }
        }
    }
}
