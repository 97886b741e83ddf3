/*
 * Activity base that ties each toolbar screen into the shared AeroBarManager. onCreate registers
 * the activity in the manager's activity list, and onPause (when finishing) and onDestroy remove
 * it. The three atomic flags link the lifecycle to aero bar display: visibility changes that
 * arrive while paused are held back and applied on the next onResume through
 * AeroBarHelper.showAeroBar. The view helpers look up the aero bar view and refresh its pager
 * adapter or its visibility.
 */
package com.zomato.android.zcommons.tabbed.home.base;

import android.os.Bundle;
import android.view.View;

import com.library.zomato.jumbo2.Jumbo;
import com.zomato.android.zcommons.aerobar.AeroBarCallback;
import com.zomato.android.zcommons.aerobar.AeroBarHelper;
import com.zomato.android.zcommons.aerobar.AeroBarHost;
import com.zomato.android.zcommons.aerobar.AeroBarManager;
import com.zomato.android.zcommons.aerobar.AeroBarPageController;
import com.zomato.android.zcommons.aerobar.AeroBarRunnable;
import com.zomato.android.zcommons.baseClasses.BackPressPropagator;
import com.zomato.android.zcommons.legacyViews.AutoTransitionViewPager;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class ZToolBarActivityWithAeroBar extends ZToolBarActivity implements AeroBarHost, BackPressPropagator {

    /**
     * When false, showing from visibility changes and from onResume is skipped, and
     * updateAeroBarVisibility hides the bar.
     */
    public final AtomicBoolean aeroBarEnabled = new AtomicBoolean(true);
    /**
     * Set when a footer visibility change arrives while paused; onResume reads and clears it in
     * one getAndSet.
     */
    public final AtomicBoolean pendingAeroBarRefresh = new AtomicBoolean(false);
    /**
     * Starts true, so visibility changes before the first onResume are shown immediately instead
     * of being deferred.
     */
    public final AtomicBoolean resumed = new AtomicBoolean(true);

    @Override
    public void onVisibilityChanged (boolean isFooterVisible) {
        if (aeroBarEnabled.get()) {
            if (resumed.get()) {
                AeroBarHelper.showAeroBar(this, true, isFooterVisible);
            } else {
                pendingAeroBarRefresh.set(true);
            }
        }
    }

    @Override
    public void updateAeroBarList() {
        View aeroBarView = AeroBarHelper.findAeroBarView(this);
        if (aeroBarView == null) {
            return;
        }
        ViewPager pager = aeroBarView.findViewById(com.application.zomato.district.R.id.viewpager_aerobar);
        if (pager != null && pager.getAdapter() != null) {
            pager.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void updateAeroBarVisibility() {
        View aeroBarView = AeroBarHelper.findAeroBarView(this);
        if (aeroBarView == null) {
            return;
        }
        // A screen that turned its bar off keeps it hidden whatever the bars are.
        boolean show = aeroBarEnabled.get() && !AeroBarManager.INSTANCE.getAeroBarDataList().isEmpty();
        // An empty bar list hides the view with GONE, so it takes no layout space.
        aeroBarView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AeroBarManager manager = AeroBarManager.INSTANCE;
        manager.setActive(true);
        if (manager.getActivityRefs() == null) {
            manager.setActivityRefs(new ArrayList<>());
        }
        // The contains check keeps repeated onCreate calls from adding this activity twice.
        if (!manager.getActivityRefs().contains(this)) {
            manager.getActivityRefs().add(this);
            // Only the first activity registered logs the two startup events and resets the
            // manager's call count to 0.
            if (manager.getActivityRefs().size() == 1) {
                String value = String.valueOf(false);
                Jumbo.execute(new AeroBarRunnable(0, "aerobar_first_call_initiated", value));
                Jumbo.execute(new AeroBarRunnable(0, "aerobar_api_not_called", "aeroBarCommunicator is null"));
                manager.setCallCount(0);
            } else {
                manager.getActivityRefs().size();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AeroBarManager.INSTANCE.removeActivity(this);
    }

    @Override
    public final void onPause() {
        // Cleared before super.onPause, so any visibility change that arrives during the pause is
        // deferred.
        resumed.set(false);
        super.onPause();
        View aeroBarView = AeroBarHelper.findAeroBarView(this);
        if (aeroBarView != null) {
            // Each page is tagged with its activity's hashCode, so only this screen's pager has
            // its auto-transition paused.
            View pageView = aeroBarView.findViewWithTag(hashCode());
            if (pageView != null) {
                ((AutoTransitionViewPager) pageView.findViewById(com.application.zomato.district.R.id.viewpager_aerobar)).autoTransitionPaused = true;
            }
        }
        // A finishing activity leaves the shared list now instead of waiting for onDestroy.
        if (isFinishing()) {
            AeroBarManager.INSTANCE.removeActivity(this);
        }
    }

    @Override
    public void onResume() {
        // Set before super.onResume so visibility changes during resume are shown at once.
        resumed.set(true);
        super.onResume();
        if (aeroBarEnabled.get()) {
            // Passes true when a change was missed while paused; the flag is reset either way.
            AeroBarHelper.showAeroBar(this, pendingAeroBarRefresh.getAndSet(false), true);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    /** No back press is consumed here; subclasses with back handling children override this. */
    @Override
    public boolean canHandleBack() {
        return false;
    }

    public final boolean isAeroBarVisible() {
        // Reads a static holder shared across activities; anything that is not an AeroBarCallback,
        // including null, counts as not visible.
        AeroBarPageController holder = AeroBarHelper.currentViewHolder;
        if (holder instanceof AeroBarCallback) {
            return ((AeroBarCallback) holder).isAeroBarVisible();
        } else {
            return false;
        }
    }
}
