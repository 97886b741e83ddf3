package com.zomato.ui.android.utils;

import androidx.annotation.NonNull;
import androidx.fragment.app.A;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.a_2;

import com.zomato.commons.logging.AppLogger;

public class ActivityUtils {

    public static void addFragment(@NonNull Fragment fragment, int frameId, A fragmentManager, String tag) {
        // Any exception from building or running the transaction is only logged, so callers never
        // see a failure.
        try {
            a_2 transaction = new a_2( fragmentManager);
            transaction.j( fragment, tag, frameId );
            transaction.n( false );
        } catch (Exception e) {
            AppLogger.logException( e );
        }
    }
}
