/*
 * Binds onboarding_pill: bind requires three children under a ConstraintLayout root, a leading
 * icon, a label and a trailing icon, and throws on the first one missing. The constructor then
 * exposes the same three views under a second set of names.
 */
package com.application.zomato.eduikit.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.application.zomato.district.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView;
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView;
import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.ZTextView;

public final class OnboardingPillBinding implements ViewBinding {
  @NonNull
  // The pill's content root; OnboardingPillView holds it as its child (a pill root would inflate itself again).
  public final ConstraintLayout rootView;

  @NonNull
  public final StaticIconView leadingIcon;

  @NonNull
  public final StaticTextView labelText;

  @NonNull
  public final StaticIconView trailingIcon;

  /**
   * selectedIcon, title and unselectedIcon are set to leadingIcon, labelText and trailingIcon, so
   * each pair is one view object.
   */
  @NonNull
  public final StaticIconView selectedIcon;
  @NonNull
  public final StaticTextView title;
  @NonNull
  public final StaticIconView unselectedIcon;

  /**
   * Takes only the three views, so the second names can never point anywhere else.
   */
  public OnboardingPillBinding(@NonNull ConstraintLayout rootView,
      @NonNull StaticIconView leadingIcon, @NonNull StaticTextView labelText,
      @NonNull StaticIconView trailingIcon) {
    this.rootView = rootView;
    this.leadingIcon = leadingIcon;
    this.labelText = labelText;
    this.trailingIcon = trailingIcon;
      this.selectedIcon = leadingIcon;
      this.title = labelText;
      this.unselectedIcon = trailingIcon;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

    @NonNull
    public static OnboardingPillBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OnboardingPillBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so bind sees the layout's own root; with attachToParent true a
        // null parent makes addView throw.
        View root = inflater.inflate(R.layout.onboarding_pill, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OnboardingPillBinding bind(@NonNull View rootView) {
        int id;
        // id holds the current lookup; example: leading_icon found but label_text absent, so the
        // message names label_text and trailing_icon is never searched.
        missingId: {
            id = R.id.leading_icon;
            StaticIconView leadingIcon = ViewBindings.findChildViewById(rootView, id);
            if (leadingIcon == null) {
                break missingId;
            }

            id = R.id.label_text;
            StaticTextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            id = R.id.trailing_icon;
            StaticIconView trailingIcon = ViewBindings.findChildViewById(rootView, id);
            if (trailingIcon == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout.
            return new OnboardingPillBinding((ConstraintLayout) rootView, leadingIcon, labelText, trailingIcon);
        }
        // The failing id is reported by its package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
