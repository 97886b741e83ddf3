/*
 * Opens a URL in a Chrome Custom Tab with a white toolbar, a slide-up entry and a slide-down exit.
 * If no activity can handle the custom tab, it falls back to a plain ACTION_VIEW intent. Any other
 * failure, or a failed fallback, is logged rather than thrown, so callers never see an exception.
 */
package com.zomato.android.zcommons.webview;

import android.app.ActivityOptions;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.fragment.app.FragmentActivity;

import com.application.zomato.district.R;
import com.zomato.commons.helpers.ResourceUtils;
import com.zomato.ui.atomiclib.init.AtomicInitKt;

public class ZChromeCustomTab {
    public static void openInCustomTab(final String url, FragmentActivity activity) {
        try {
            // create CTI builder
            CustomTabsIntent.Builder intentBuilder = new CustomTabsIntent.Builder();
            // set toolbar color
            int colorToolbar = ResourceUtils.getColorCompat(activity, R.color.color_white);
            // OR-ing in 0xff000000 sets the alpha byte to 0xff, so the toolbar is opaque whatever
            // alpha the color resource carries.
            intentBuilder.setToolbarColor(colorToolbar | 0xff000000);

            // enter and exit animations for CTI browsing

            intentBuilder.setStartAnimations(activity, R.anim.slide_in_bottom_fast,
                        R.anim.no_anim);

            // exit animation
            // Exit animations ride in the intent as an extra; enter animations go to startActivity
            // below.
            intentBuilder.setExitAnimations(activity, R.anim.no_anim,
                        R.anim.slide_out_bottom_fast);

            // show CTI page
            CustomTabsIntent customTabsIntent = intentBuilder.build();
            customTabsIntent.intent.setData(Uri.parse(url));
            activity.startActivity(customTabsIntent.intent, customTabsIntent.startAnimationBundle);

        } catch (ActivityNotFoundException e) {
            // Fall back...
            try {
                // The fallback drops the toolbar color and animations and lets any installed
                // handler open the URL.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (ActivityNotFoundException ae) {
                AtomicInitKt.logException(ae);
            }
        } catch (Exception e) {
            // Any other exception thrown while building or launching the tab is logged, and the
            // method returns without opening anything.
            AtomicInitKt.logException(e);
        }
    }
}
