/*
 * Binds the carousel layout: inflate builds the view tree, and bind finds the three required
 * children, the ViewPager2, the GenericIndicatorView and the bottom ConstraintLayout, failing fast
 * when any is absent. The root must be a ConstraintLayout, and the fields never change after
 * construction.
 */
package com.application.zomato.eduikit.databinding;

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

import com.application.zomato.eduikit.indicator.GenericIndicatorView;

public final class CarouselBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final GenericIndicatorView indicator;

  @NonNull
  public final ConstraintLayout bottomContainer;

  public CarouselBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager2 viewPager,
      @NonNull GenericIndicatorView indicator, @NonNull ConstraintLayout bottomContainer) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.indicator = indicator;
    this.bottomContainer = bottomContainer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

    /**
     * Same as inflate(inflater, null, false): the view gets no parent layout params and is not
     * attached anywhere.
     */
    @NonNull
    public static CarouselBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CarouselBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false, so bind always receives the layout's own root and the
        // parent only lends its layout params; with attachToParent true the parent must be
        // non-null, since addView is then called on it.
        View root = inflater.inflate(R.layout.carousel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CarouselBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so on a break it names the first child not found;
        // example: view_pager found, indicator absent, the message reports indicator and
        // bottom_container is never searched.
        missingId: {
            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.indicator;
            GenericIndicatorView indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.bottom_container;
            ConstraintLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
            if (bottomContainer == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the given root is not a ConstraintLayout.
            return new CarouselBinding((ConstraintLayout) rootView, viewPager, indicator, bottomContainer);
        }
        // getResourceName gives the full package:type/entry name, so the exception text names the
        // exact missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
