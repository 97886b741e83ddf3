package com.application.zomato.eduikit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.application.zomato.gooutandroid.onboarding.OnboardingPillView;
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView;
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView;

/**
 * Views of one onboarding pill, fixed at construction.
 */
public final class OnboardingPillBinding implements ViewBinding {
  @NonNull
  public final OnboardingPillView rootView;

  @NonNull
  public final StaticIconView leadingIcon;

  @NonNull
  public final StaticTextView labelText;

  @NonNull
  public final StaticIconView trailingIcon;

  /**
   * leadingIcon and trailingIcon share a type. Swapping them compiles but mirrors the pill.
   */
  public OnboardingPillBinding(@NonNull OnboardingPillView rootView,
      @NonNull StaticIconView leadingIcon, @NonNull StaticTextView labelText,
      @NonNull StaticIconView trailingIcon) {
    this.rootView = rootView;
    this.leadingIcon = leadingIcon;
    this.labelText = labelText;
    this.trailingIcon = trailingIcon;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
