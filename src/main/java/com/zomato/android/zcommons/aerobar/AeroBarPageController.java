/*
 * Finds the bar's view pager and circle indicator in the root view, and supplies a runnable that
 * steps the pager forward for auto transition. Stepping never sets the pager item directly.
 * onPageSelected hands each step to AeroBarManager, and only when the pager's auto transition is
 * enabled and not paused and the manager is not paused.
 */
package com.zomato.android.zcommons.aerobar;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.application.zomato.district.R;
import com.zomato.android.zcommons.legacyViews.AutoTransitionViewPager;
import com.zomato.android.zcommons.legacyViews.indicator.CircleIndicator;

public class AeroBarPageController extends BaseAeroBarViewHolder {

    public boolean paused = false;
    public final CircleIndicator indicator;
    public final AutoScrollRunnable autoScrollTask;
    public final AutoTransitionViewPager viewPager;
    public final View rootView;

    public AeroBarPageController(View rootView) {
        this.rootView = rootView;
        viewPager = rootView.findViewById(R.id.viewpager_aerobar);
        indicator = rootView.findViewById(R.id.indicator_aerobar);
        autoScrollTask = new AutoScrollRunnable();
    }

    // The position is not used; the manager decides what is shown next.
    public final void onPageSelected(int position) {
        AutoTransitionViewPager pager = viewPager;
        // Both pager flags and the manager's pause state are checked, so a pause from any of them
        // stops the step.
        if (pager.autoTransitionEnabled && !pager.autoTransitionPaused) {
            AeroBarManager manager = AeroBarManager.INSTANCE;
            if (!manager.isPaused()) {
                manager.onAutoTransition();
            }
        }
    }

    public final class AutoScrollRunnable implements Runnable {

        @Override
        public void run() {
            ViewPager pager = viewPager;
            if (pager != null) {
                int curr = pager.getCurrentItem();
                // Example: with 3 pages, items 0 and 1 step on and item 2 wraps to 0. With 1 page,
                // neither branch runs, so a single bar never steps.
                if (curr != getPageCount() - 1) {
                    onPageSelected(curr + 1);
                } else if (curr == getPageCount() - 1 &&
                        getPageCount() != 1) {
                    onPageSelected(0);
                }
            }
        }

        public final int getPageCount() {
            // A pager without an adapter counts as having zero pages.
            return viewPager.getAdapter() != null ? viewPager.getAdapter().getCount() : 0;
        }
    }
}
