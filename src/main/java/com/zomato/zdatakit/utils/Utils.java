/*
 * Static helpers for Android contexts and deeplinks that share no state. getActivity walks
 * ContextWrapper bases down to an Activity, and openDeeplink uses it to decide whether its view
 * intent needs a new task. buildKeyValueMap merges a list of KeyValue fields with one extra pair
 * into an insertion-ordered map.
 */
package com.zomato.zdatakit.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.firebase.perf.transport.DeeplinkUiEventRunnable;
import com.zomato.android.zcommons.baseClasses.UI_EVENT_TYPE;
import com.zomato.android.zcommons.baseClasses.UI_TYPE;
import com.zomato.commons.concurrency.BackgroundExecutor;
import com.zomato.commons.logging.AppLogger;
import com.zomato.zdatakit.restaurantModals.KeyValue;

import java.util.LinkedHashMap;
import java.util.List;

public class Utils {

    /**
     * Returns true for null, or when the activity is finishing or destroyed. A finishing but not
     * yet destroyed activity counts as invalid.
     */
    public static boolean isActivityInvalid(Activity activity) {
        if (activity == null) return true;

        boolean result = false;
        if (activity.isFinishing() || activity.isDestroyed()) {
            result = true;
        }
        return result;
    }

    /**
     * Unwraps recursively, passing each ContextWrapper's base back in until an Activity turns up;
     * a context that is neither, such as an Application's base context, ends with null.
     */
    public static Activity getActivity(Context context) {
        if (context == null) {
            return null;
        } else if (context instanceof Activity) {
            return (Activity) context;
        } else if (context instanceof ContextWrapper) {
            return getActivity(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }

    /**
     * Returns null for a null or empty list. Fields with an empty key or value are skipped, and
     * then the extra pair is put last. If its key matches a kept field, it replaces that value but
     * keeps that field's position: fields (a,1), (b,""), (c,3) with key c and value 9 give {a=1,
     * c=9}.
     */
    public static LinkedHashMap buildKeyValueMap(String key, String value, List<KeyValue> fields) {
        if (fields != null && fields.size() > 0) {
            LinkedHashMap<String, String> fieldsMap = new LinkedHashMap<>(1);
            for (KeyValue field : fields) {
                if (!(TextUtils.isEmpty(field.getKey()) || TextUtils.isEmpty(field.getValue()))) {
                    fieldsMap.put(field.getKey(), field.getValue());
                }
            }
            fieldsMap.put(key, value);
            return fieldsMap;
        }
        return null;
    }

    public static void openDeeplink(@NonNull Context context, String deeplink) {
        // Submitted before the empty check, so it runs even for an empty or null deeplink.
        BackgroundExecutor.executor.execute(new
                DeeplinkUiEventRunnable(UI_TYPE.DEEPLINK,
                1,
                UI_EVENT_TYPE.TRIGGERED,
                deeplink));
        if (TextUtils.isEmpty(deeplink)) {
            return;
        }

        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(deeplink));
            Bundle bundle = new Bundle();
            bundle.putBoolean("isSourceInApp", true);

            // Only a link that starts with lowercase mailto may resolve outside this app; every
            // other link is limited to this package.
            if (!deeplink.startsWith("mailto")) {
                intent.setPackage(context.getPackageName());
            }

            intent.putExtras(bundle);
            // Starting an activity from a context with no Activity behind it needs a new task.
            if (getActivity(context) == null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            AppLogger.log(e);
        }
    }
}
