/*
 * Binds the overflow_indicator_pager layout, whose ConstraintLayout root holds a ViewPager2 and an
 * overflow indicator, into one holder with typed fields. Both inflate overloads inflate the layout
 * and hand the root to bind. bind resolves the indicator first and then the pager, and the first
 * one not found aborts binding with an exception naming its ID.
 */
package com.zomato.dining.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.application.zomato.district.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zomato.ui.lib.organisms.snippets.viewpager2.indicator.ViewPager2OverflowIndicator;

public final class OverflowIndicatorPagerBinding implements ViewBinding {

  @NonNull
  public final ViewPager2OverflowIndicator indicator;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ViewPager2 viewPager;

  public OverflowIndicatorPagerBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ViewPager2OverflowIndicator indicator, @NonNull ViewPager2 viewPager) {
    this.rootLayout = rootLayout;
    this.indicator = indicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

    @NonNull
    public static OverflowIndicatorPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only shapes the root's layout params during inflation. Attaching happens
     * separately through addView, only when attachToParent is true, and it needs a non-null
     * parent.
     */
    @NonNull
    public static OverflowIndicatorPagerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.overflow_indicator_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OverflowIndicatorPagerBinding bind(@NonNull View rootView) {
        int id;
        // A break from this labeled block skips construction and leaves id at the ID that failed,
        // which the code below turns into a resource name for the message.
        missingId: {
            id = R.id.indicator;
            ViewPager2OverflowIndicator indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException here, even after
            // both children were found.
            return new OverflowIndicatorPagerBinding((ConstraintLayout) rootView, indicator, viewPager);
        }
        // If view_pager is missing, for example, the indicator lookup has already passed and the
        // message names the view_pager entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
