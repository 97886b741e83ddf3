/*
 * Shares a static weak context reference; getAppResources returns that context's resources, or
 * null when the reference, the context or its resources are missing.
 */
package com.zomato.commons.helpers;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import java.lang.ref.WeakReference;

public abstract class BaseLifeCycleHandler implements Application.ActivityLifecycleCallbacks {
    /**
     * Weak, so it does not keep that context alive; ResourceUtils reads it too.
     */
    public static WeakReference<Context> contextRef;

    public static Resources getAppResources() {
        if (contextRef == null) {
            return null;
        }
        if (contextRef.get() == null || contextRef.get().getResources() == null) {
            return null;
        }
        return contextRef.get().getResources();
    }
}
