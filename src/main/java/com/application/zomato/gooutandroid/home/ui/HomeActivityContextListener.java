/*
 * Context-available callback that performs one-time injection for one of two activity kinds,
 * chosen by the mode passed at construction. Mode 0 treats the activity as Hilt_HomeActivity and
 * injects it through HomeActivityInjector; any other mode treats it as HiltCartActivity. Each
 * branch sets the activity's injected flag first, so repeated callbacks return early.
 */
package com.application.zomato.gooutandroid.home.ui;

import android.content.Context;
import androidx.appcompat.app.AppCompatActivity;

import com.jalmevel.dining.cart.EdGenericCartActivityInjector;
import com.jalmevel.dining.cart.HiltCartActivity;

public final class HomeActivityContextListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final int mode;
    public final AppCompatActivity activity;

    public HomeActivityContextListener(AppCompatActivity appCompatActivity, int i) {
        this.mode = i;
        this.activity = appCompatActivity;
    }

    @Override
    public final void onContextAvailable(Context componentActivity) {
        // The mode must match the activity's real class, for example mode 0 only with a
        // Hilt_HomeActivity, or the cast in the chosen branch throws ClassCastException.
        switch (this.mode) {
            case 0:
                Hilt_HomeActivity hilt_homeActivity = (Hilt_HomeActivity) this.activity;
                if (hilt_homeActivity.injected) {
                    return;
                }
                hilt_homeActivity.injected = true;
                ((HomeActivityInjector) hilt_homeActivity.generatedComponent()).injectActivity((HomeActivity) hilt_homeActivity);
                return;
            default:
                // Every mode except 0 lands here, so the activity must be a HiltCartActivity.
                HiltCartActivity hiltCartActivity = (HiltCartActivity) this.activity;
                if (hiltCartActivity.injected) {
                    return;
                }
                hiltCartActivity.injected = true;
                EdGenericCartActivityInjector injector = (EdGenericCartActivityInjector) hiltCartActivity.generatedComponent();
                // getClass() throws NullPointerException if the component is null; otherwise the
                // branch just returns.
                injector.getClass();
                return;
        }
    }
}
