/*
 * Observes a lifecycle and acts only on ON_DESTROY. It reaches InputMethodManager's hidden fields
 * mH, mServedView and mNextServedView by reflection. If the served view is no longer attached to a
 * window, it sets mNextServedView to null while holding the lock of the object in mH. It then
 * calls isActive.
 */
package androidx.activity;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import java.lang.reflect.Field;

public final class v implements androidx.lifecycle.LifecycleEventObserver {

    /**
     * Lookup state shared by all instances: 0 means not tried, 1 means the fields c, d and e are
     * ready, and 2 means the lookup failed.
     */
    public static int b;

    public static Field c;
    public static Field d;
    public static Field e;

    /**
     * Must be set before ON_DESTROY arrives, because onStateChanged uses it with no null check.
     */
    public ComponentActivity a;

    public v() {}

    @Override
    public final void onStateChanged(@NonNull androidx.lifecycle.LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event != Lifecycle.Event.ON_DESTROY) return;

        if (b == 0) {
            try {
                // Setting 2 before the lookups means a NoSuchFieldException leaves the state at 2,
                // so the lookup is never retried and later calls return early.
                b = 2;
                d = InputMethodManager.class.getDeclaredField("mServedView");
                d.setAccessible(true);
                e =
                        InputMethodManager.class.getDeclaredField("mNextServedView");
                e.setAccessible(true);
                c = InputMethodManager.class.getDeclaredField("mH");
                c.setAccessible(true);
                b = 1;
            } catch (NoSuchFieldException ignored) {}
        }

        if (b != 1) return;

        InputMethodManager inputMethodManager =
                (InputMethodManager) a.getSystemService(
                        Context.INPUT_METHOD_SERVICE);
        final Object viewToRemove;
        try {
            viewToRemove = c.get(inputMethodManager);
            if (viewToRemove == null) {
                return;
            }
        } catch (IllegalAccessException ignored) {
            return;
        }

        // The served view is read and the next served view cleared while holding the lock of the
        // mH object.
        synchronized (viewToRemove) {
            View servedView;
            try {
                servedView = (View) d.get(inputMethodManager);
            } catch (IllegalAccessException ignored) {
                return;
            } catch (ClassCastException ignored) {
                return;
            }
            if (servedView == null) {
                return;
            }
            boolean servedViewAttached = servedView.isAttachedToWindow();
            // A view still attached to a window is left alone; only a detached served view leads
            // to clearing.
            if (servedViewAttached) {
                return;
            }
            try {
                // Clear the reference to the next served view
                e.set(inputMethodManager, null);
            } catch (IllegalAccessException ex) {
                return;
            }
        }
        // Called only when no step above returned early; its result is not used.
        inputMethodManager.isActive();
    }
}
