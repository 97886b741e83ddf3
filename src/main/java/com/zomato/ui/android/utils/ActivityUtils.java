/*
 * Shows a fragment in a container view through one fragment transaction, and logs any failure
 * instead of throwing it.
 */
package com.zomato.ui.android.utils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.zomato.commons.logging.AppLogger;

public class ActivityUtils {

    public static void addFragment(@NonNull Fragment fragment, int frameId, FragmentManager fragmentManager, String tag) {
        try {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // This uses replace, not add, so any fragment the container already holds is removed;
            // commit schedules the change rather than running it at once.
            transaction.replace(frameId, fragment, tag);
            transaction.commit();
        } catch (Exception e) {
            AppLogger.logException( e );
        }
    }
}
